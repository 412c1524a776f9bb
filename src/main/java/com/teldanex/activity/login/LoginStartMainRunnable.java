/*
 * Final UI-thread step of login, reached from LoginSaveRunnable. It hides the loading indicator,
 * starts MainActivity and finishes the login screen so that back does not return to it.
 */
package com.teldanex.activity.login;

import android.content.Intent;

import com.teldanex.activity.MainActivity;

class LoginStartMainRunnable implements Runnable {

	final LoginSaveRunnable saveTask;

	LoginStartMainRunnable(LoginSaveRunnable saveTask) {
		this.saveTask = saveTask;
	}

	@Override
	public void run() {
		saveTask.callback.activity.dismissLoading();
		saveTask.callback.activity.context.startActivity(new Intent(saveTask.callback.activity.context, MainActivity.class));
		saveTask.callback.activity.finish();
	}
}
