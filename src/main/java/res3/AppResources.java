/*
 * Groups fixed integer identifiers into nested holder classes by kind, with attribute-ID arrays
 * and their index constants in StyleableIds. Within each holder the values rise line by line. Each
 * holder keeps to its own numeric band: every AttrIds value is below every BoolIds value, and so
 * on up to StringIds, so no two holders share a value. Nothing here runs code. Parts are linked
 * only where StyleableIds arrays repeat AttrIds values as literals, so changing a value on one
 * side leaves the other side unchanged.
 */
package res3;

/**
 * The class is final and holds only static nested classes, so every identifier is read as
 * AppResources.Kind.field with no instance involved.
 */
public final class AppResources {
	
	/**
	 * Each field is a static final int with a constant initializer, so javac copies the number
	 * into every class that reads it. After a value changes, those classes keep the old number
	 * until they are recompiled.
	 */
	public static final class AttrIds {
		/**
		 * The same number is written as a literal at colorAlphaAttrs index 3, so editing it here
		 * does not change that array.
		 */
		public static final int res_7f040034 = 2130968628;
		/**
		 * This value reappears as the literal at fontAttrs index 5.
		 */
		public static final int res_7f0401e5 = 2130969061;
		/**
		 * This field and the next five run from 2130969063 to 2130969068 without gaps. They
		 * reappear in the same order as appAttrGroup entries 0 to 5.
		 */
		public static final int res_7f0401e7 = 2130969063;
		public static final int res_7f0401e8 = 2130969064;
		public static final int res_7f0401e9 = 2130969065;
		public static final int res_7f0401ea = 2130969066;
		public static final int res_7f0401eb = 2130969067;
		public static final int res_7f0401ec = 2130969068;
		/**
		 * This field and the next two, 2130969070 to 2130969072, fill fontAttrs entries 6 to 8.
		 * The value below, 2130969728, fills entry 9.
		 */
		public static final int res_7f0401ee = 2130969070;
		public static final int res_7f0401ef = 2130969071;
		public static final int res_7f0401f0 = 2130969072;
		public static final int res_7f040480 = 2130969728;
	}
	
	/**
	 * Four values fall in the band from 2131100272 to 2131100291, and only the first two are
	 * adjacent.
	 */
	public static final class BoolIds {
		public static final int res_7f060270 = 2131100272;
		public static final int res_7f060271 = 2131100273;
		public static final int res_7f060281 = 2131100289;
		public static final int res_7f060283 = 2131100291;
	}
	
	/**
	 * The values form two runs of consecutive numbers, 2131165308 to 2131165314 and 2131165814 to
	 * 2131165828, with a jump between them.
	 */
	public static final class ColorIds {
		public static final int res_7f07007c = 2131165308;
		public static final int res_7f07007d = 2131165309;
		public static final int res_7f07007e = 2131165310;
		public static final int res_7f07007f = 2131165311;
		public static final int res_7f070080 = 2131165312;
		public static final int res_7f070081 = 2131165313;
		public static final int res_7f070082 = 2131165314;
		public static final int res_7f070276 = 2131165814;
		public static final int res_7f070277 = 2131165815;
		public static final int res_7f070278 = 2131165816;
		public static final int res_7f070279 = 2131165817;
		public static final int res_7f07027a = 2131165818;
		public static final int res_7f07027b = 2131165819;
		public static final int res_7f07027c = 2131165820;
		public static final int res_7f07027d = 2131165821;
		public static final int res_7f07027e = 2131165822;
		public static final int res_7f07027f = 2131165823;
		public static final int res_7f070280 = 2131165824;
		public static final int res_7f070281 = 2131165825;
		public static final int res_7f070282 = 2131165826;
		public static final int res_7f070283 = 2131165827;
		public static final int res_7f070284 = 2131165828;
	}
	
	/**
	 * The values form one unbroken run from 2131231544 to 2131231555, each field one above the
	 * previous.
	 */
	public static final class DimenIds {
		public static final int res_7f080338 = 2131231544;
		public static final int res_7f080339 = 2131231545;
		public static final int res_7f08033a = 2131231546;
		public static final int res_7f08033b = 2131231547;
		public static final int res_7f08033c = 2131231548;
		public static final int res_7f08033d = 2131231549;
		public static final int res_7f08033e = 2131231550;
		public static final int res_7f08033f = 2131231551;
		public static final int res_7f080340 = 2131231552;
		public static final int res_7f080341 = 2131231553;
		public static final int res_7f080342 = 2131231554;
		public static final int res_7f080343 = 2131231555;
	}
	
	/**
	 * Values rise down the list but skip numbers, so a new field must go where its value sorts if
	 * the ascending order is to be kept.
	 */
	public static final class ViewIds {
		public static final int res_7f0a004b = 2131361867;
		public static final int res_7f0a004d = 2131361869;
		public static final int res_7f0a004f = 2131361871;
		public static final int res_7f0a0057 = 2131361879;
		public static final int res_7f0a0059 = 2131361881;
		public static final int res_7f0a0074 = 2131361908;
		public static final int res_7f0a00ae = 2131361966;
		public static final int res_7f0a0145 = 2131362117;
		public static final int res_7f0a01e3 = 2131362275;
		public static final int res_7f0a0202 = 2131362306;
		public static final int res_7f0a0204 = 2131362308;
		public static final int res_7f0a0261 = 2131362401;
		public static final int res_7f0a0265 = 2131362405;
		public static final int res_7f0a02af = 2131362479;
		public static final int res_7f0a02b1 = 2131362481;
		public static final int res_7f0a035b = 2131362651;
		public static final int res_7f0a0360 = 2131362656;
		public static final int res_7f0a0361 = 2131362657;
		public static final int res_7f0a0362 = 2131362658;
		public static final int res_7f0a039c = 2131362716;
		public static final int res_7f0a039d = 2131362717;
		public static final int res_7f0a0444 = 2131362884;
		public static final int res_7f0a0445 = 2131362885;
		public static final int res_7f0a0446 = 2131362886;
		public static final int res_7f0a044c = 2131362892;
		public static final int res_7f0a044d = 2131362893;
		public static final int res_7f0a049b = 2131362971;
		public static final int res_7f0a049c = 2131362972;
	}
	
	public static final class IntegerIds {
		public static final int res_7f0b0037 = 2131427383;
	}
	
	public static final class LayoutIds {
		public static final int res_7f0d00d6 = 2131558614;
		public static final int res_7f0d00d7 = 2131558615;
		public static final int res_7f0d00de = 2131558622;
		public static final int res_7f0d00df = 2131558623;
		public static final int res_7f0d00e3 = 2131558627;
		public static final int res_7f0d00e4 = 2131558628;
	}
	
	public static final class MipmapIds {
		public static final int res_7f1203b3 = 2131887027;
	}
	
	/**
	 * Five values run from 2131952078 to 2131952086 with gaps, then the list jumps to the adjacent
	 * pair 2131952432 and 2131952433.
	 */
	public static final class StringIds {
		public static final int res_7f1301ce = 2131952078;
		public static final int res_7f1301cf = 2131952079;
		public static final int res_7f1301d1 = 2131952081;
		public static final int res_7f1301d4 = 2131952084;
		public static final int res_7f1301d6 = 2131952086;
		public static final int res_7f130330 = 2131952432;
		public static final int res_7f130331 = 2131952433;
	}
	
	/**
	 * Each int[] lists attribute IDs in ascending order. The int constants after it, named with
	 * the array's name as prefix, give the zero-based position of each entry. The final modifier
	 * fixes only the array reference, so a write to an element is seen by every reader. The index
	 * constants are inlined like the other constant ints.
	 */
	public static final class StyleableIds {
		/**
		 * For example, colorAlphaAttrs[colorAlphaAttrs_res_7f040034] is colorAlphaAttrs[3], which
		 * holds 2130968628, the value of AttrIds.res_7f040034.
		 */
		public static final int[] colorAlphaAttrs = {16843173, 16843551, 16844359, 2130968628, 2130969167};
		public static final int colorAlphaAttrs_android_color = 0;
		public static final int colorAlphaAttrs_android_alpha = 1;
		public static final int colorAlphaAttrs_android_lStar = 2;
		public static final int colorAlphaAttrs_res_7f040034 = 3;
		public static final int colorAlphaAttrs_res_7f04024f = 4;
		/**
		 * The values climb by exactly one, so each index equals the value minus 2130969063. For
		 * example, 2130969066 minus 2130969063 gives 3, which is appAttrGroup_res_7f0401ea.
		 */
		public static final int[] appAttrGroup = {2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069};
		public static final int appAttrGroup_res_7f0401e7 = 0;
		public static final int appAttrGroup_res_7f0401e8 = 1;
		public static final int appAttrGroup_res_7f0401e9 = 2;
		public static final int appAttrGroup_res_7f0401ea = 3;
		public static final int appAttrGroup_res_7f0401eb = 4;
		public static final int appAttrGroup_res_7f0401ec = 5;
		public static final int appAttrGroup_res_7f0401ed = 6;
		/**
		 * Five values below 16844145 come first, then five from the AttrIds band, which keeps the
		 * array ascending. Inserting an entry would shift every index constant after it.
		 */
		public static final int[] fontAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969061, 2130969070, 2130969071, 2130969072, 2130969728};
		public static final int fontAttrs_android_font = 0;
		public static final int fontAttrs_android_fontWeight = 1;
		public static final int fontAttrs_android_fontStyle = 2;
		public static final int fontAttrs_android_ttcIndex = 3;
		public static final int fontAttrs_android_fontVariationSettings = 4;
		public static final int fontAttrs_res_7f0401e5 = 5;
		public static final int fontAttrs_res_7f0401ee = 6;
		public static final int fontAttrs_res_7f0401ef = 7;
		public static final int fontAttrs_res_7f0401f0 = 8;
		public static final int fontAttrs_res_7f040480 = 9;
		/**
		 * Indices follow ascending value, not the order the names suggest. centerColor holds
		 * 16843275, which is above tileMode's 16843265, so it sits at 7 after tileMode at 6, not
		 * beside startColor and endColor.
		 */
		public static final int[] gradientAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
		public static final int gradientAttrs_android_startColor = 0;
		public static final int gradientAttrs_android_endColor = 1;
		public static final int gradientAttrs_android_type = 2;
		public static final int gradientAttrs_android_centerX = 3;
		public static final int gradientAttrs_android_centerY = 4;
		public static final int gradientAttrs_android_gradientRadius = 5;
		public static final int gradientAttrs_android_tileMode = 6;
		public static final int gradientAttrs_android_centerColor = 7;
		public static final int gradientAttrs_android_startX = 8;
		public static final int gradientAttrs_android_startY = 9;
		public static final int gradientAttrs_android_endX = 10;
		public static final int gradientAttrs_android_endY = 11;
		/**
		 * Entry 0, 16843173, is also colorAlphaAttrs entry 0. The two arrays are separate objects,
		 * so the shared number has to be edited in both places.
		 */
		public static final int[] colorOffsetAttrs = {16843173, 16844052};
		public static final int colorOffsetAttrs_android_color = 0;
		public static final int colorOffsetAttrs_android_offset = 1;
	}
}
