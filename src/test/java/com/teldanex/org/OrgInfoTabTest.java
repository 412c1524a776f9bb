/*
 * Takes the teacher through club 3's member tab: opening a member's profile and chat, giving the
 * member a position, then removing the member. The member is seeded by applying and being passed
 * through ClubApplyManage before login, and the nickname shown is derived from the account. Giving
 * a position moves the member from gv_member to gv_leader, so the removal acts on the leader grid.
 */
package com.teldanex.org;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.activity.school.org.OrgDetailActivity3;
import com.teldanex.activity.school.org.OrgUserInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgInfoTabTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void ownerSeesAMemberProfileChangesItsPositionAndRemovesIt() throws Exception {
		String[] user = Org.newUser(1, 0);
		// The nick is 新生 plus the account from its eighth character on, so for an account
		// 13800001234 it is 新生1234.
		final String nick = "新生" + user[0].substring(7);
		Org.club("ClubApply", "clubId", 3, "userId", user[1]);
		// selected 2 with push 1 takes the applicant straight to membership, which the member grid
		// wait below relies on.
		Org.club("ClubApplyManage", "clubId", 3, "userId", user[1], "selected", 2, "push", 1);

		AppHost.login(Org.TEACHER, "123456");
		OrgDetailActivity3 detail = Org.detail(3);
		((ViewPager) detail.findViewById(R.id.vp_org)).setCurrentItem(2);
		GridView members = (GridView) detail.findViewById(R.id.gv_member);
		final GridView leaders = (GridView) detail.findViewById(R.id.gv_leader);
		Org.waitFor(members.getAdapter(), nick);

		// the member's profile, and a chat with them
		Org.tap(members, Org.position(members.getAdapter(), nick));
		Activity profile = AppHost.next(10000);
		assertTrue(profile instanceof OrgUserInfoActivity);
		// Polls because the college text loads after the profile opens.
		Org.waitText(profile.findViewById(R.id.userinfo_college), "外语学院");
		assertTrue(AppHost.texts(profile).contains("英语2201"));
		profile.findViewById(R.id.userinfo_send).performClick();
		assertEquals(MessageChatActivity.class.getName(), AppHost.nextIntent().getComponent().getClassName());

		// edit mode: the position picker offers the club's positions
		detail.findViewById(R.id.tv_orgmember_edit).performClick();
		Org.row(members, nick).findViewById(R.id.tv_position).performClick();
		ListView picker = (ListView) Org.dialog().findViewById(android.R.id.list);
		Org.tap(picker, Org.position(picker.getAdapter(), "副社长"));
		Org.waitFor(leaders.getAdapter(), nick);
		assertTrue(AppHost.texts(Org.row(leaders, nick)).contains("副社长"));

		Org.row(leaders, nick).findViewById(R.id.iv_del).performClick();
		assertTrue(Org.dialogTexts().contains("确定删除该成员吗"));
		Org.confirm();
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return Org.position(leaders.getAdapter(), nick) < 0;
			}
		});
		// The server's member info for club 3 must no longer mention the nick.
		assertFalse(Org.club("ClubInfo", "clubId", 3, "page", 1).toString().contains(nick));
	}
}
