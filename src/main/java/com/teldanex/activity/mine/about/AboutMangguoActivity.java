/*
 * Shows an about screen with the app name, the version and three contact rows, and each row hands
 * off to another app through an implicit intent: the dialer, a mail client or a browser. initViews
 * binds the views, and initData uses those fields to fill the texts and set the listeners, so it
 * must run after initViews. Clicks on the rows reach onClick, which picks one helper per row by
 * view id.
 */
package com.teldanex.activity.mine.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.AppConstants;
import com.teldanex.view.HeadView;

public class AboutMangguoActivity extends BaseActivity {

    private HeadView headView;
    private TextView versionText;
    private View telLayout;
    private View mailLayout;
    private View webLayout;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_about_mangguo);

        headView = (HeadView) findViewById(R.id.headview);
        versionText = (TextView) findViewById(R.id.about_mangguo_version);
        telLayout = findViewById(R.id.about_contact_tel_layout);
        mailLayout = findViewById(R.id.about_contact_mail_layout);
        webLayout = findViewById(R.id.about_contact_web_layout);
    }

    @Override
    protected void initData() {
        headView.setTitle(getResString(R.string.app_name));
        // The version gets a "V" prefix, so a VERSION of 2.1 shows as V2.1.
        versionText.setText("V" + AppConstants.VERSION);

        // The header's back button gets a FinishClickListener, which closes this activity
        // directly, while the three contact rows report to onClick.
        headView.setBackListener(new FinishClickListener(this));
        telLayout.setOnClickListener(this);
        mailLayout.setOnClickListener(this);
        webLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.commont_head_back) {
            finish();
        } else if (view.getId() == R.id.about_contact_tel_layout) {
            dialPhone();
        } else if (view.getId() == R.id.about_contact_mail_layout) {
            sendEmail();
        } else if (view.getId() == R.id.about_contact_web_layout) {
            openWebsite();
        }
    }

    // Opens the dialer with the contact number
    private void dialPhone() {
        // startActivity throws ActivityNotFoundException when no installed app takes the intent,
        // so each helper catches the error, only prints it, and the screen stays open.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
            // NEW_TASK asks the system to put the dialer in a task of its own, or in an existing
            // task with its affinity, instead of this activity's task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // a dial intent names no screen of the app, so it needs no privilege check
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Opens a mail client addressed to the contact mailbox
    private void sendEmail() {
        try {
            // SENDTO with a mailto URI matches only apps that handle that scheme, usually mail
            // clients, so general share targets are not offered; the subject and body extras are
            // empty.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:support@campus.example"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Opens the website in a browser
    private void openWebsite() {
        try {
            Uri uri = Uri.parse("http://www.campus.example");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
