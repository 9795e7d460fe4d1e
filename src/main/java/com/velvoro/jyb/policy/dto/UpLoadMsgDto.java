/*
 * Request body listing image records, one ImagesBean per photo. The list stays null until set and
 * is stored as given. Every string field in a record is null until set, and pageNo defaults to 0.
 */
package com.velvoro.jyb.policy.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 身份证影像信息提交, 每张已上传的照片一项
 */
public class UpLoadMsgDto implements Serializable {
    /**
     * Stored by reference, so entries added to the passed list after setImages are also sent.
     */
    private List<ImagesBean> images;

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * One image record. Its two storage paths come from the upload answer, and the other fields
     * are free strings that nothing here validates.
     */
    public static class ImagesBean implements Serializable {
        private String imageType;
        private String imageSubType;
        private String businessNo;
        private String businessType;
        private String scannerName;
        private String scannerCode;
        private String imageName;
        private String source;
        /**
         * Filled from UpLoadIdCardEntity.getFtpPath of the matching upload.
         */
        private String fileName;
        /**
         * Filled from UpLoadIdCardEntity.getServerPath of the matching upload.
         */
        private String serverPath;
        /**
         * A primitive int, so a record that was never given a page number still carries 0 rather
         * than null.
         */
        private int pageNo;

        public String getImageType() {
            return imageType;
        }

        public void setImageType(String imageType) {
            this.imageType = imageType;
        }

        public String getImageSubType() {
            return imageSubType;
        }

        public void setImageSubType(String imageSubType) {
            this.imageSubType = imageSubType;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getScannerName() {
            return scannerName;
        }

        public void setScannerName(String scannerName) {
            this.scannerName = scannerName;
        }

        public String getScannerCode() {
            return scannerCode;
        }

        public void setScannerCode(String scannerCode) {
            this.scannerCode = scannerCode;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getServerPath() {
            return serverPath;
        }

        public void setServerPath(String serverPath) {
            this.serverPath = serverPath;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }
    }
}
