// Stand-in for zzx of Firebase Auth's obfuscated internals (firebase-auth, not served):
// the signed-in user (FirebaseUser) as app.auth.UserStorage keeps it and FirebaseAuth updates it.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.auth.UserCreator;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.zze;

import java.util.ArrayList;
import java.util.List;

import app.auth.MultiFactorUserImpl;
import auth.credentials.MultiFactorController;

public class zzx extends FirebaseUser implements Parcelable {
    public static final Parcelable.Creator<zzx> CREATOR = new UserCreator();

    private final FirebaseApp app;
    private List<zzt> userInfos;
    private zzadr tokenResponse;
    private boolean anonymous;
    private String version = "2";
    private String tenantId;
    private zzz metadata;
    private List<MultiFactorInfo> factors = new ArrayList<>();

    public zzx(FirebaseApp app, List<zzt> userInfos) {
        this.app = app;
        this.userInfos = new ArrayList<>(userInfos);
    }

    /** The parcelled form: token, main profile, app name, type, profiles, providers, version, anonymous, times, new, credential, factors. */
    public zzx(zzadr tokenResponse, zzt mainInfo, String appName, String type, List<zzt> userInfos, List<String> providers,
               String version, Boolean anonymous, zzz metadata, boolean isNewUser, zze credential, zzbd factors) {
        // The stub keeps only the token, profiles, app, version, anonymous flag, metadata and
        // factors, and drops the main profile, type, providers, new-user flag and credential it is
        // given; Firebase's own user keeps all of them.
        this(FirebaseApp.getInstance(appName), userInfos == null ? new ArrayList<zzt>() : userInfos);
        this.tokenResponse = tokenResponse;
        this.version = version;
        this.anonymous = Boolean.TRUE.equals(anonymous);
        this.metadata = metadata;
        if (factors != null) {
            this.factors = factors.all();
        }
    }

    /** A copy of the user for the given app. */
    public static zzx M3(FirebaseApp app, FirebaseUser user) {
        zzx copy = new zzx(app, user.n3());
        if (user instanceof zzx) {
            zzx other = (zzx) user;
            copy.anonymous = other.anonymous;
            copy.version = other.version;
            copy.tenantId = other.tenantId;
            copy.metadata = other.metadata;
            copy.factors = new ArrayList<>(other.factors);
        }
        copy.tokenResponse = user.I3();
        return copy;
    }

    private zzt main() {
        return userInfos.isEmpty() ? null : userInfos.get(0);
    }

    @Override
    public String b() {
        return main() == null ? null : main().uid;
    }

    @Override
    public String R2() {
        return main() == null ? null : main().displayName;
    }

    @Override
    public String Y() {
        return main() == null ? null : main().email;
    }

    @Override
    public Uri v0() {
        String photo = main() == null ? null : main().photoUrl;
        return TextUtils.isEmpty(photo) ? null : Uri.parse(photo);
    }

    @Override
    public String o3() {
        return tenantId;
    }

    @Override
    public boolean p3() {
        return anonymous;
    }

    public void S3(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void O3() {
        this.anonymous = false;
    }

    public void N3(String version) {
        this.version = version;
    }

    @Override
    public List n3() {
        return userInfos;
    }

    public List<zzt> Q3() {
        return userInfos;
    }

    @Override
    public FirebaseUser H3(List providerData) {
        this.userInfos = new ArrayList<zzt>(providerData);
        return this;
    }

    @Override
    public FirebaseUser G3() {
        this.anonymous = false;
        return this;
    }

    @Override
    public MultiFactorController m3() {
        return new MultiFactorUserImpl(this);
    }

    @Override
    public void K3(List<MultiFactorInfo> factors) {
        this.factors = new ArrayList<>(factors);
    }

    public List<MultiFactorInfo> P3() {
        return factors;
    }

    @Override
    public zzadr I3() {
        return tokenResponse;
    }

    @Override
    public void J3(zzadr tokenResponse) {
        this.tokenResponse = tokenResponse;
    }

    @Override
    public String zze() {
        return tokenResponse == null ? null : tokenResponse.zze();
    }

    /** The token response in its stored form. */
    public String zzf() {
        return tokenResponse == null ? null : tokenResponse.zzh();
    }

    @Override
    public FirebaseApp F3() {
        return app;
    }

    public zzz l3() {
        return metadata;
    }

    public void T3(zzz metadata) {
        this.metadata = metadata;
    }

    /** A fresh id token, through the app's FirebaseAuth. */
    public Task k3(boolean forceRefresh) {
        return FirebaseAuth.getInstance(app).r0(this, forceRefresh);
    }

    /** Links the credential to this user. */
    @Override
    public Task<AuthResult> q3(AuthCredential credential) {
        return FirebaseAuth.getInstance(app).w0(this, credential);
    }

    /** Signs this user in again with the credential. */
    @Override
    public Task<AuthResult> s3(AuthCredential credential) {
        return FirebaseAuth.getInstance(app).v0(this, credential);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stub writes only the fields numbered here, leaving out the type, providers, new-user
        // flag, credential and second factors; Firebase's own user writes those to the parcel as
        // well.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, tokenResponse, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, main(), flags, false);
        SafeParcelWriter.writeString(dest, 3, app.getName(), false);
        SafeParcelWriter.writeTypedList(dest, 5, userInfos, false);
        SafeParcelWriter.writeString(dest, 7, version, false);
        SafeParcelWriter.writeBooleanObject(dest, 8, anonymous, false);
        SafeParcelWriter.writeParcelable(dest, 9, metadata, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
