/*
 * Holds the user account record returned as JSON: identity, email, tokens, profile image, backup
 * time, password-related codes, purchase details and a list of addresses. Gson fills the private
 * fields from their app_user_ keys and fills the public address list from the key address. Every
 * private field has a getter, but only some have setters. The purchase details and the
 * subscription and verified emails have no setter, so they get their values from deserialization.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAttributes {


    @SerializedName("app_user_email")
    @Expose
    private String appUserEmail;
    @SerializedName("app_user_profile_image")
    @Expose
    private String appUserProfileImage;
    @SerializedName("app_user_device_token")
    @Expose
    private String appUserDeviceToken;
    @SerializedName("app_user_backup_time")
    @Expose
    private String appUserBackupTime;
    @SerializedName("app_user_access_token")
    @Expose
    private String appUserAccessToken;
    /**
     * These three keep the snake_case of their keys as field names and are read through
     * get_-prefixed getters. None of them has a setter.
     */
    @SerializedName("app_user_purchase_date")
    @Expose
    private String app_user_purchase_date;
    @SerializedName("app_user_transaction_id")
    @Expose
    private String app_user_transaction_id;
    @SerializedName("app_user_product_id")
    @Expose
    private String app_user_product_id;
    /**
     * The wrong-password code is an Integer and needs a numeric JSON value, while the
     * forget-password code is kept as text. A missing key leaves either one null.
     */
    @SerializedName("app_user_wrong_password_code")
    @Expose
    private Integer appUserWrongPasswordCode;
    @SerializedName("app_user_forget_password_code")
    @Expose
    private String appUserForgetPasswordCode;
    @SerializedName("app_user_fb_token")
    @Expose
    private String appUserFbToken;
    @SerializedName("app_user_id")
    @Expose
    private Integer appUserId;
    @SerializedName("app_user_name")
    @Expose
    private String appUserName;
    @SerializedName("app_user_password")
    @Expose
    private String appUserPassword;
    /**
     * Field names differ from their keys here: subsUserEmail reads app_user_subscription_email and
     * trialUserEmail reads app_user_verified_email. Renaming either field leaves its JSON binding
     * unchanged, but editing the annotation changes it.
     */
    @SerializedName("app_user_subscription_email")
    @Expose
    private String subsUserEmail;
    @SerializedName("app_user_verified_email")
    @Expose
    private String trialUserEmail;

    /**
     * This list is public with no getter. It stays null if the response has no address key, and
     * each element is parsed as a UserAddress.
     */
    @SerializedName("address")
    @Expose
    public List<UserAddress> address;

    public String getAppUserAccessToken() {
        return appUserAccessToken;
    }

    public String getAppUserBackupTime() {
        return appUserBackupTime;
    }

    public String getAppUserDeviceToken() {
        return appUserDeviceToken;
    }

    public String getAppUserEmail() {
        return appUserEmail;
    }

    public String getAppUserFbToken() {
        return appUserFbToken;
    }

    public String getAppUserForgetPasswordCode() {
        return appUserForgetPasswordCode;
    }

    public Integer getAppUserId() {
        return appUserId;
    }

    public String getAppUserName() {
        return appUserName;
    }

    public String getAppUserPassword() {
        return appUserPassword;
    }

    public String getAppUserProfileImage() {
        return appUserProfileImage;
    }

    public Integer getAppUserWrongPasswordCode() {
        return appUserWrongPasswordCode;
    }

    public String getSubsUserEmail() {
        return subsUserEmail;
    }

    public String getTrialUserEmail() {
        return trialUserEmail;
    }

    public String get_app_user_product_id() {
        return app_user_product_id;
    }

    public String get_app_user_purchase_date() {
        return app_user_purchase_date;
    }

    public String get_app_user_transaction_id() {
        return app_user_transaction_id;
    }

    public void setAppUserAccessToken(String appUserAccessToken) {
        this.appUserAccessToken = appUserAccessToken;
    }

    public void setAppUserBackupTime(String appUserBackupTime) {
        this.appUserBackupTime = appUserBackupTime;
    }

    public void setAppUserDeviceToken(String appUserDeviceToken) {
        this.appUserDeviceToken = appUserDeviceToken;
    }

    public void setAppUserEmail(String appUserEmail) {
        this.appUserEmail = appUserEmail;
    }

    public void setAppUserFbToken(String appUserFbToken) {
        this.appUserFbToken = appUserFbToken;
    }

    public void setAppUserForgetPasswordCode(String appUserForgetPasswordCode) {
        this.appUserForgetPasswordCode = appUserForgetPasswordCode;
    }

    public void setAppUserId(Integer appUserId) {
        this.appUserId = appUserId;
    }

    public void setAppUserName(String appUserName) {
        this.appUserName = appUserName;
    }

    public void setAppUserPassword(String appUserPassword) {
        this.appUserPassword = appUserPassword;
    }

    public void setAppUserProfileImage(String appUserProfileImage) {
        this.appUserProfileImage = appUserProfileImage;
    }

    public void setAppUserWrongPasswordCode(Integer appUserWrongPasswordCode) {
        this.appUserWrongPasswordCode = appUserWrongPasswordCode;
    }


}
