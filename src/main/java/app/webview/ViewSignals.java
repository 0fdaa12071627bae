/*
 * Collects view and touch geometry as JSONObject signals, and answers a few gating checks read
 * from the stats registry. The builders that take a View return an empty JSONObject when it is
 * null, so callers always get an object back. Positions come from getLocationOnScreen, and every
 * pixel value goes through AdConfigHelper.getClientUtil().zzb with the Context before it is
 * stored. rectToSignals and layoutParamType are helpers shared by the visible-views and geometry
 * builders. JSON failures are caught inside each builder, which can leave the result only partly
 * filled.
 */
package app.webview;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzezf;
import com.google.android.gms.internal.ads.zzfok;
import com.google.android.gms.internal.ads.zzfpm;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.ads.AdConfigHelper;
import app.ads.GlobalRegistries;
import app.services.AdServices;

import annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so no state is shared between calls and they can run in
 * any order.
 */
public final class ViewSignals {

    /**
     * Subtracts the view's screen origin from the event's raw screen point, after truncating the
     * raw values to int. For example, raw (300,500) with the view at (100,200) gives (200,300). A
     * null view gives origin (0,0), so the raw point is returned unchanged.
     */
    public static Point relativeTouchPoint(MotionEvent motionEvent, @Nullable View view) {
        int[] location = getLocationOnScreen(view);
        return new Point((int) motionEvent.getRawX() - location[0], (int) motionEvent.getRawY() - location[1]);
    }

    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        // The five-int constructor takes width, height, type, flags and format. Both sizes are
        // WRAP_CONTENT (-2), type and flags start at 0 and are replaced below, and format -2 is
        // PixelFormat.TRANSPARENT.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 0, 0, -2);
        zzbbc flagsSetting = zzbbk.zzhB;
        // The flags come entirely from the zzhB setting and replace the 0 given to the
        // constructor.
        layoutParams.flags = (Integer) GlobalRegistries.getStatsRegistry().zzb(flagsSetting);
        // Type 2 is TYPE_APPLICATION. Gravity 8388659 is 0x800033, which is Gravity.TOP (0x30)
        // combined with Gravity.START (0x800003).
        layoutParams.type = 2;
        layoutParams.gravity = 8388659;
        return layoutParams;
    }

    /**
     * Stores point2 under the x and y keys used elsewhere in this class and point under two other
     * keys, each converted by zzb. The inner object goes under one key and str under another. If
     * any later step throws, the partly filled touchSignals is still returned.
     */
    public static JSONObject buildTouchSignals(@Nullable String str, Context context, Point point, Point point2) {
        JSONObject touchSignals = new JSONObject();
        JSONObject clickPoint;
        try {
            try {
                clickPoint = new JSONObject();
                clickPoint.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xys|"), AdConfigHelper.getClientUtil().zzb(context, point2.x));
                clickPoint.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f|s{"), AdConfigHelper.getClientUtil().zzb(context, point2.y));
                clickPoint.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{x"), AdConfigHelper.getClientUtil().zzb(context, point.x));
                clickPoint.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{\u007f"), AdConfigHelper.getClientUtil().zzb(context, point.y));
            } catch (JSONException e) {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{~"), e);
                // Setting clickPoint to null lets the outer object still be built, so str is
                // recorded even when the coordinates fail.
                clickPoint = null;
            }
            // With org.json, putting a null value removes the key instead of storing null. A
            // failed clickPoint, or a null str below, therefore just leaves its key out.
            touchSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{y"), clickPoint);
            touchSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{rt"), str);
            return touchSignals;
        } catch (Exception e2) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{}"), e2);
            return touchSignals;
        }
    }

    /**
     * Describes each view in map that is still referenced, placing it relative to the screen
     * origin of view and keying it by the map key. Each entry gets a frame, a visible frame, extra
     * data for one special key when settings allow, text data for TextViews and a clickable flag.
     * Entries whose WeakReference has been cleared are skipped, and a JSONException drops only the
     * entry being built.
     */
    public static JSONObject buildVisibleViewsSignals(Context context, @Nullable Map<String, WeakReference<View>> map, @Nullable Map<String, ?> map2, @Nullable View view, @Nullable ImageView.ScaleType scaleType) {
        String typeValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzqu");
        String typeKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{|");
        String yKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f|s{");
        String xKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xys|");
        String heightKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fzq");
        String widthKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fzp");
        JSONObject result = new JSONObject();
        if (map == null || view == null) {
            return result;
        }
        // The anchor origin is read once, and every asset offset subtracts it. For example, an
        // asset at (150,420) with the anchor at (100,400) gives (50,20) before zzb.
        int[] locationOnScreen = getLocationOnScreen(view);
        for (Map.Entry<String, WeakReference<View>> entry : map.entrySet()) {
            View view2 = entry.getValue().get();
            if (view2 != null) {
                int[] locationOnScreen2 = getLocationOnScreen(view2);
                JSONObject assetSignals = new JSONObject();
                JSONObject frame = new JSONObject();
                try {
                    frame.put(widthKey, AdConfigHelper.getClientUtil().zzb(context, view2.getMeasuredWidth()));
                    frame.put(heightKey, AdConfigHelper.getClientUtil().zzb(context, view2.getMeasuredHeight()));
                    frame.put(xKey, AdConfigHelper.getClientUtil().zzb(context, locationOnScreen2[0] - locationOnScreen[0]));
                    frame.put(yKey, AdConfigHelper.getClientUtil().zzb(context, locationOnScreen2[1] - locationOnScreen[1]));
                    frame.put(typeKey, typeValue);
                    assetSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rq{~"), frame);
                    Rect rect = new Rect();
                    JSONObject visibleFrame;
                    // getLocalVisibleRect returns false when no part of the view is visible. In
                    // that case a zero-size frame at the asset's offset is written, with the same
                    // type value as the main frame.
                    if (view2.getLocalVisibleRect(rect)) {
                        visibleFrame = rectToSignals(context, rect);
                    } else {
                        visibleFrame = new JSONObject();
                        visibleFrame.put(widthKey, 0);
                        visibleFrame.put(heightKey, 0);
                        visibleFrame.put(xKey, AdConfigHelper.getClientUtil().zzb(context, locationOnScreen2[0] - locationOnScreen[0]));
                        visibleFrame.put(yKey, AdConfigHelper.getClientUtil().zzb(context, locationOnScreen2[1] - locationOnScreen[1]));
                        visibleFrame.put(typeKey, typeValue);
                    }
                    assetSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{s"), visibleFrame);
                    // Only the entry with this key gets the matrix, layout-param, id-chain and
                    // scale-type data, and each part is behind its own setting.
                    if (entry.getKey().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yyq{"))) {
                        zzbbc matrixSetting = zzbbk.zzhv;
                        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(matrixSetting)) {
                            assetSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{r"), view2.getMatrix().toShortString());
                        }
                        zzbbc layoutParamsSetting = zzbbk.zzhw;
                        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(layoutParamsSetting)) {
                            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                            // layoutParamType returns 4 for WRAP_CONTENT, 3 for MATCH_PARENT and 2
                            // for any explicit size. After subtracting 1, the stored codes are 3,
                            // 2 and 1.
                            assetSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wt{"), layoutParamType(layoutParams.width) - 1);
                            assetSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wtz"), layoutParamType(layoutParams.height) - 1);
                        }
                        zzbbc viewIdsSetting = zzbbk.zzhx;
                        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(viewIdsSetting)) {
                            String viewIdsKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wty");
                            // Ids of the view and all of its ancestors
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(Integer.valueOf(view2.getId()));
                            ViewParent parent = view2.getParent();
                            // The walk stops at the first parent that is not a View, such as the
                            // view root. The ids therefore run from the view outward, joined into
                            // one string.
                            while (parent instanceof View) {
                                arrayList.add(Integer.valueOf(((View) parent).getId()));
                                parent = parent.getParent();
                            }
                            assetSignals.put(viewIdsKey, TextUtils.join(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), arrayList));
                        }
                        zzbbc scaleTypeSetting = zzbbk.zzhy;
                        // scaleType comes from the caller, not from view2. A null scaleType leaves
                        // the key out even when the setting is on.
                        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(scaleTypeSetting) && scaleType != null) {
                            assetSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wtx"), scaleType.ordinal());
                        }
                    }
                    if (view2 instanceof TextView) {
                        TextView textView = (TextView) view2;
                        // TextView colour, size and text are added for any key, not only the
                        // special one.
                        assetSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzz|"), textView.getCurrentTextColor());
                        assetSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wt\u007f"), textView.getTextSize());
                        assetSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x\u007fzy"), textView.getText());
                    }
                    // True only when map2 is non-null, map2 holds the same key and the view is
                    // clickable. Otherwise the value is false.
                    assetSignals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wt~"), map2 != null && map2.containsKey(entry.getKey()) && view2.isClickable());
                    result.put(entry.getKey(), assetSignals);
                } catch (JSONException e) {
                    // The failure is logged without the exception and this entry is left out of
                    // result, while the loop goes on to the next entry.
                    zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wt}"));
                }
            }
        }
        return result;
    }

    /**
     * Adds two booleans from AdWebUtils, one for the view and one for the context. If the second
     * put throws, only the first key is present.
     */
    public static JSONObject buildViewStateSignals(Context context, @Nullable View view) {
        JSONObject result = new JSONObject();
        if (view == null) {
            return result;
        }
        try {
            AdServices.getStorageManager();
            result.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wt|"), AdWebUtils.isShownWhenLocked(view));
            AdServices.getStorageManager();
            result.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wts"), AdWebUtils.isDeviceLocked(context));
        } catch (JSONException e) {
            zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wtr"));
        }
        return result;
    }

    /**
     * Writes one boolean under a single key, and its meaning depends on zzhu. When zzhu is on, it
     * says whether any ancestor is a ScrollView. When it is off, it says whether an ancestor
     * AdapterView gives the view a position. Any exception is swallowed without logging.
     */
    public static JSONObject buildScrollableParentSignals(@Nullable View view) {
        JSONObject result = new JSONObject();
        if (view == null) {
            return result;
        }
        try {
            zzbbc scrollViewSetting = zzbbk.zzhu;
            boolean checkScrollView = (Boolean) GlobalRegistries.getStatsRegistry().zzb(scrollViewSetting);
            String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wu{");
            boolean found = false;
            if (checkScrollView) {
                AdServices.getStorageManager();
                ViewParent parent = view.getParent();
                while (true) {
                    if (parent == null) {
                        break;
                    }
                    // The walk follows getParent until null, so it can pass beyond View parents up
                    // to the root. It stops at the first match.
                    if (parent instanceof ScrollView) {
                        found = true;
                        break;
                    }
                    parent = parent.getParent();
                }
                result.put(key, found);
            } else {
                AdServices.getStorageManager();
                ViewParent parent2 = view.getParent();
                while (true) {
                    if (parent2 == null) {
                        break;
                    }
                    if (parent2 instanceof AdapterView) {
                        found = true;
                        break;
                    }
                    parent2 = parent2.getParent();
                }
                int position = -1;
                if (found) {
                    AdapterView adapterView = (AdapterView) parent2;
                    // getPositionForView returns -1 (AdapterView.INVALID_POSITION) when the view
                    // is not among the adapter's items, and that becomes false below. With no
                    // AdapterView found, position stays -1.
                    position = adapterView.getPositionForView(view);
                }
                result.put(key, position != -1);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Describes the view in absolute screen coordinates, while buildVisibleViewsSignals uses
     * offsets. It stores a frame with the measured size, the screen position and a size clamped by
     * the ancestors, then a visible frame, then optional parent and layout-param codes. The frame
     * part has its own catch, so a failure there still lets the setting-driven parts run.
     */
    public static JSONObject buildViewGeometrySignals(Context context, @Nullable View view) {
        String typeValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sz");
        String typeKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{|");
        String yKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f|s{");
        String xKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xys|");
        String heightKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fzq");
        String widthKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fzp");
        JSONObject result = new JSONObject();
        if (view == null) {
            return result;
        }
        try {
            int[] locationOnScreen = getLocationOnScreen(view);
            int[] clampedSize = {view.getMeasuredWidth(), view.getMeasuredHeight()};
            // Limit the size to that of every enclosing ViewGroup
            ViewParent parent = view.getParent();
            while (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                // Each ancestor can only shrink the size. For example, a 400×900 view in a 360×640
                // parent inside a 1080×1920 root gives 360×640.
                clampedSize[0] = Math.min(viewGroup.getMeasuredWidth(), clampedSize[0]);
                clampedSize[1] = Math.min(viewGroup.getMeasuredHeight(), clampedSize[1]);
                parent = parent.getParent();
            }
            JSONObject frame = new JSONObject();
            frame.put(widthKey, AdConfigHelper.getClientUtil().zzb(context, view.getMeasuredWidth()));
            frame.put(heightKey, AdConfigHelper.getClientUtil().zzb(context, view.getMeasuredHeight()));
            frame.put(xKey, AdConfigHelper.getClientUtil().zzb(context, locationOnScreen[0]));
            frame.put(yKey, AdConfigHelper.getClientUtil().zzb(context, locationOnScreen[1]));
            // The clamped size is stored under its own keys, next to the unclamped measured size.
            frame.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wuz"), AdConfigHelper.getClientUtil().zzb(context, clampedSize[0]));
            frame.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wuy"), AdConfigHelper.getClientUtil().zzb(context, clampedSize[1]));
            frame.put(typeKey, typeValue);
            result.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rq{~"), frame);
            Rect rect = new Rect();
            JSONObject visibleFrame;
            // getGlobalVisibleRect gives screen coordinates. If nothing is visible, a zero-size
            // frame at the view's screen position is used instead.
            if (view.getGlobalVisibleRect(rect)) {
                visibleFrame = rectToSignals(context, rect);
            } else {
                visibleFrame = new JSONObject();
                visibleFrame.put(widthKey, 0);
                visibleFrame.put(heightKey, 0);
                visibleFrame.put(xKey, AdConfigHelper.getClientUtil().zzb(context, locationOnScreen[0]));
                visibleFrame.put(yKey, AdConfigHelper.getClientUtil().zzb(context, locationOnScreen[1]));
                visibleFrame.put(typeKey, typeValue);
            }
            result.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{s"), visibleFrame);
        } catch (Exception e) {
            zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wux"));
        }
        zzbbc parentSetting = zzbbk.zzfW;
        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(parentSetting)) {
            ViewParent parent2 = view.getParent();
            String parentValue = null;
            boolean resolved = false;
            if (parent2 != null) {
                try {
                    // getMethod finds a public method by name on the parent's runtime class,
                    // including inherited ones. It is called with no arguments and the result is
                    // cast to String.
                    parentValue = (String) parent2.getClass().getMethod(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wu\u007f")).invoke(parent2);
                    resolved = true;
                } catch (NoSuchMethodException e) {
                } catch (IllegalAccessException | InvocationTargetException | SecurityException e) {
                    zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wu~"), e);
                }
            }
            // Default when the parent's method could not be called
            if (!resolved) {
                parentValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            }
            try {
                String parentKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wus");
                // The hashCode checks followed by equals act like a string switch over two values.
                // The first value gives index 0 and the second gives index 1, while any other
                // value gives -1.
                int hashCode = parentValue.hashCode();
                int match;
                if (hashCode != -2066603854) {
                    if (hashCode != 2019754500 || !parentValue.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wu}"))) {
                        match = -1;
                    } else {
                        match = 1;
                    }
                } else if (!parentValue.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wu|"))) {
                    match = -1;
                } else {
                    match = 0;
                }
                // The stored code is the index shifted by one. Index 0 stores 1, index 1 stores 2
                // and -1 stores 0.
                if (match == 0) {
                    result.put(parentKey, 1);
                } else if (match != 1) {
                    result.put(parentKey, 0);
                } else {
                    result.put(parentKey, 2);
                }
            } catch (JSONException e) {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wur"), e);
            }
        }
        zzbbc layoutParamsSetting = zzbbk.zzhw;
        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(layoutParamsSetting)) {
            try {
                // Any exception here, including one from a view with no layout params, is only
                // logged and leaves both keys out.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                result.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wt{"), layoutParamType(layoutParams.width) - 1);
                result.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wtz"), layoutParamType(layoutParams.height) - 1);
            } catch (Exception e) {
                AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t|{"));
            }
        }
        return result;
    }

    /**
     * Decides in three stages. A false config.zzO returns false at once. If zzhz is on, the
     * boolean in zzhC is the answer. Otherwise the app's package name must equal one entry of the
     * zzhA string split on ';', and an empty list or a null context gives false.
     */
    public static boolean isPackageAllowed(final Context context, final zzezf config) {
        if (!config.zzO) {
            return false;
        }
        zzbbc overrideSetting = zzbbk.zzhz;
        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(overrideSetting)) {
            zzbbc overrideValueSetting = zzbbk.zzhC;
            return (Boolean) GlobalRegistries.getStatsRegistry().zzb(overrideValueSetting);
        }
        zzbbc packagesSetting = zzbbk.zzhA;
        String packages = (String) GlobalRegistries.getStatsRegistry().zzb(packagesSetting);
        if (!packages.isEmpty() && context != null) {
            String packageName = context.getPackageName();
            Iterator it = zzfpm.zzc(zzfok.zzc(';')).zzd(packages).iterator();
            while (it.hasNext()) {
                if (((String) it.next()).equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With zzde off, every version is accepted. With it on, a true zzdf accepts all versions;
     * otherwise only versions up to 15299999 pass, so 15300000 fails.
     */
    public static boolean isSdkVersionSupported(int version) {
        zzbbc versionCheckSetting = zzbbk.zzde;
        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(versionCheckSetting)) {
            zzbbc newerVersionsSetting = zzbbk.zzdf;
            return (Boolean) GlobalRegistries.getStatsRegistry().zzb(newerVersionsSetting) || version <= 15299999;
        }
        return true;
    }

    /**
     * Returns a new two-element array. A null view leaves it at {0, 0}, which callers then treat
     * as a zero origin.
     */
    public static int[] getLocationOnScreen(@Nullable View view) {
        int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return location;
    }

    /**
     * Width is right minus left and height is bottom minus top. For example, a rect (10,20,110,70)
     * gives 100 by 50 at (10,20) before zzb. JSONException goes to the caller, and every caller
     * here catches it.
     */
    public static JSONObject rectToSignals(Context context, Rect rect) throws JSONException {
        JSONObject result = new JSONObject();
        result.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fzp"), AdConfigHelper.getClientUtil().zzb(context, rect.right - rect.left));
        result.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fzq"), AdConfigHelper.getClientUtil().zzb(context, rect.bottom - rect.top));
        result.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xys|"), AdConfigHelper.getClientUtil().zzb(context, rect.left));
        result.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f|s{"), AdConfigHelper.getClientUtil().zzb(context, rect.top));
        String typeValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t|z");
        result.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{|"), typeValue);
        return result;
    }

    /**
     * Maps a LayoutParams size to a code. -2 (WRAP_CONTENT) gives 4, -1 (MATCH_PARENT) gives 3,
     * and any other size, including 0, gives 2.
     */
    public static int layoutParamType(int size) {
        int type = 3;
        if (size != -2) {
            if (size != -1) {
                return 2;
            }
        } else {
            type = 4;
        }
        return type;
    }
}
