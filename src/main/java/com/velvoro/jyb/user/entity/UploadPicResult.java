/*
 * Reply type for uploadPic: Result's fields plus a nested UploadPicEntity under result.
 */
package com.velvoro.jyb.user.entity;

import com.velvoro.jyb.common.entity.Result;

import java.io.Serializable;

public class UploadPicResult extends Result {
    private UploadPicEntity result;

    public UploadPicEntity getResult() {
        return result;
    }

    public void setResult(UploadPicEntity result) {
        this.result = result;
    }

    /**
     * Holds imagePath and serverPath exactly as the server sent them; nothing here links or checks
     * the two paths.
     */
    public static class UploadPicEntity implements Serializable {
        private String imagePath;
        private String serverPath;

        public String getServerPath() {
            return serverPath;
        }

        public void setServerPath(String serverPath) {
            this.serverPath = serverPath;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
