/*
 * Tracks one image's upload for ElegantReleaseActivity. Each onError call adds the given path to
 * the shared uploadPaths. When that list is as long as imagePaths, the paths are joined with
 * commas and submitted together with the edit text. isAccepted gates the task on the network
 * without showing a prompt.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.BaseTaskCallback;

class TagInputCallback extends BaseTaskCallback {
    final ElegantReleaseActivity activity;
    private final String localPath;

    TagInputCallback(ElegantReleaseActivity elegantReleaseActivity, String localPath) {
        this.activity = elegantReleaseActivity;
        this.localPath = localPath;
    }

    /**
     * Called once the upload token is in: the upload of this image starts again.
     */
    @Override
    public void onStart() {
        activity.uploadImage(localPath);
    }

    @Override
    public void onError(String path) {
        activity.uploadPaths.add(path);
        int size = activity.uploadPaths.size();
        // submit only once every selected image has been uploaded
        if (activity.imagePaths.size() != size) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        // One path needs no separator. For "a", "b" and "c" the loop builds "a,b,c".
        if (size == 1) {
            buffer.append((String) activity.uploadPaths.get(0));
        } else {
            for (int i = 0; i < size; i++) {
                buffer.append((String) activity.uploadPaths.get(i));
                if (i != size - 1) {
                    buffer.append(",");
                }
            }
        }
        // The loading indicator is closed before submitRelease runs.
        activity.dismissLoading();
        activity.submitRelease(activity.editView.getEditView().getText().toString(), buffer.toString());
    }

    @Override
    public boolean isAccepted() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onMessage(String msg) {
        activity.showToast(msg);
    }
}
