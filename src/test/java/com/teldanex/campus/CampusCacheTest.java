/*
 * Checks the local store the feed uses to keep a group's last page. Posts for two groups are saved
 * under one school, one group is read back with its fields, and that group's rows must vanish
 * while another school id is set. Rows are then deleted by a post key and by a whole group.
 * AppConstants.SCHOOL_ID is a shared static, so the test restores it in finally and later tests
 * see its old value.
 */
package com.teldanex.campus;

import com.teldanex.MgApplication;
import com.teldanex.bean.CampusBean;
import com.teldanex.cache.LocalDataStore;
import com.teldanex.net.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The campus table, as the feed keeps a group's last page for its next start. */
@RunWith(RobolectricTestRunner.class)
public class CampusCacheTest {

	/**
	 * Sets the fields the round trip checks (text, thumb count, nickname, pinned flag) along with
	 * the two keys the delete matches on.
	 */
	private static CampusBean post(String circleId, String key, String text) {
		CampusBean bean = new CampusBean();
		bean.setCircleId(circleId);
		bean.setCircleRedisKey(key);
		bean.setText(text);
		bean.setThumbs(3);
		bean.setNickname("小张");
		bean.setSettop(1);
		return bean;
	}

	@Test
	public void aGroupsPostsRoundTripPerSchoolAndLeaveByCircleOrByGroup() {
		LocalDataStore db = ((MgApplication) RuntimeEnvironment.getApplication()).getDatabase();
		int school = AppConstants.SCHOOL_ID;
		try {
			AppConstants.SCHOOL_ID = 7;
			// The second argument is the group, so group 3 gets two rows and group 4 gets one.
			db.saveCampusList(Arrays.asList(post("c1", "k1", "一"), post("c2", "k2", "二")), 3);
			db.saveCampusList(Arrays.asList(post("c3", "k3", "三")), 4);
			List<CampusBean> group = db.getCampusList(3);
			assertEquals(2, group.size());
			assertEquals("一", group.get(0).getText());
			assertEquals(3, group.get(0).getThumbs());
			assertEquals("小张", group.get(0).getNickname());
			assertEquals(1, group.get(0).getSettop());

			AppConstants.SCHOOL_ID = 8; // another school's rows are not shown
			assertTrue(db.getCampusList(3).isEmpty());
			AppConstants.SCHOOL_ID = 7;

			// The circle id passed is empty, so the match comes from the redis key alone, and one
			// row is removed.
			assertEquals(1, db.deleteCampusByCircle("", "k2")); // either of the post's keys removes it
			assertEquals(1, db.getCampusList(3).size());
			// Deleting by group removes the one row still left in group 3 and leaves group 4's
			// row.
			assertEquals(1, db.deleteCampusByPosition(3));
			assertTrue(db.getCampusList(3).isEmpty());
			assertEquals("三", db.getCampusList(4).get(0).getText());
		} finally {
			AppConstants.SCHOOL_ID = school;
		}
	}
}
