/*
 * Holds fixed integer identifiers in nested holder classes sorted by kind, with attribute-ID
 * arrays and their position constants in StyleableIds. Inside each holder the values increase with
 * each line. The holders sit in separate numeric bands that rise from AttrIds through StringIds,
 * so a value never appears in two holders. No method runs. The parts are tied together only where
 * StyleableIds arrays repeat AttrIds numbers as literals, which means an edit to one copy does not
 * carry over to the other.
 */
package res4;

/**
 * The outer class is final and contains only static nested holders. Every identifier is reached
 * through its holder's name, with no instance required.
 */
public final class AppResources {
	
	/**
	 * These are compile-time constants, so javac writes each number directly into any class that
	 * uses it. A changed value takes effect there only after that class is recompiled.
	 */
	public static final class AttrIds {
		/**
		 * The same number appears literally as colorAlphaAttrs entry 3 and must be kept in step by
		 * hand.
		 */
		public static final int res_7f040034 = 2130968628;
		/**
		 * This value is the literal stored at fontAttrs position 5.
		 */
		public static final int res_7f0401e5 = 2130969061;
		/**
		 * This field starts a gap-free run from 2130969063 to 2130969068 that makes up
		 * appAttrGroup positions 0 to 5, in this order.
		 */
		public static final int res_7f0401e7 = 2130969063;
		public static final int res_7f0401e8 = 2130969064;
		public static final int res_7f0401e9 = 2130969065;
		public static final int res_7f0401ea = 2130969066;
		public static final int res_7f0401eb = 2130969067;
		public static final int res_7f0401ec = 2130969068;
		/**
		 * This field and the next two, 2130969070 to 2130969072, supply fontAttrs positions 6 to
		 * 8.
		 */
		public static final int res_7f0401ee = 2130969070;
		public static final int res_7f0401ef = 2130969071;
		public static final int res_7f0401f0 = 2130969072;
		/**
		 * This is the largest AttrIds value, and it is the last fontAttrs entry at position 9.
		 */
		public static final int res_7f040480 = 2130969728;
	}
	
	/**
	 * The four values lie between 2131100272 and 2131100291, with only the first pair consecutive.
	 */
	public static final class BoolIds {
		public static final int res_7f060270 = 2131100272;
		public static final int res_7f060271 = 2131100273;
		public static final int res_7f060281 = 2131100289;
		public static final int res_7f060283 = 2131100291;
	}
	
	/**
	 * The values form two consecutive blocks, 2131165308 to 2131165314 and then 2131165814 to
	 * 2131165828.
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
	 * The twelve values run unbroken from 2131231544 to 2131231555, each one above the last.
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
	 * The list stays in ascending value order throughout, though many numbers between its entries
	 * are skipped.
	 */
	public static final class ViewIds {
		/**
		 * This field opens an unbroken run of 33 values, 2131361823 to 2131361855, with one field
		 * per number through res_7f0a003f.
		 */
		public static final int res_7f0a001f = 2131361823;
		public static final int res_7f0a0020 = 2131361824;
		public static final int res_7f0a0021 = 2131361825;
		public static final int res_7f0a0022 = 2131361826;
		public static final int res_7f0a0023 = 2131361827;
		public static final int res_7f0a0024 = 2131361828;
		public static final int res_7f0a0025 = 2131361829;
		public static final int res_7f0a0026 = 2131361830;
		public static final int res_7f0a0027 = 2131361831;
		public static final int res_7f0a0028 = 2131361832;
		public static final int res_7f0a0029 = 2131361833;
		public static final int res_7f0a002a = 2131361834;
		public static final int res_7f0a002b = 2131361835;
		public static final int res_7f0a002c = 2131361836;
		public static final int res_7f0a002d = 2131361837;
		public static final int res_7f0a002e = 2131361838;
		public static final int res_7f0a002f = 2131361839;
		public static final int res_7f0a0030 = 2131361840;
		public static final int res_7f0a0031 = 2131361841;
		public static final int res_7f0a0032 = 2131361842;
		public static final int res_7f0a0033 = 2131361843;
		public static final int res_7f0a0034 = 2131361844;
		public static final int res_7f0a0035 = 2131361845;
		public static final int res_7f0a0036 = 2131361846;
		public static final int res_7f0a0037 = 2131361847;
		public static final int res_7f0a0038 = 2131361848;
		public static final int res_7f0a0039 = 2131361849;
		public static final int res_7f0a003a = 2131361850;
		public static final int res_7f0a003b = 2131361851;
		public static final int res_7f0a003c = 2131361852;
		public static final int res_7f0a003d = 2131361853;
		public static final int res_7f0a003e = 2131361854;
		public static final int res_7f0a003f = 2131361855;
		/**
		 * After the run the list jumps from 2131361855 to 2131361867, and from here it continues
		 * with gaps.
		 */
		public static final int res_7f0a004b = 2131361867;
		public static final int res_7f0a004d = 2131361869;
		public static final int res_7f0a004f = 2131361871;
		public static final int res_7f0a0057 = 2131361879;
		public static final int res_7f0a0059 = 2131361881;
		public static final int res_7f0a0074 = 2131361908;
		public static final int res_7f0a00ae = 2131361966;
		public static final int res_7f0a0145 = 2131362117;
		/**
		 * The value 2131362186 falls between 2131362117 and 2131362275, which keeps the list
		 * ascending.
		 */
		public static final int res_7f0a018a = 2131362186;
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
		/**
		 * This field and the next three are consecutive, from 2131362875 to 2131362878. The list
		 * then skips to 2131362882.
		 */
		public static final int res_7f0a043b = 2131362875;
		public static final int res_7f0a043c = 2131362876;
		public static final int res_7f0a043d = 2131362877;
		public static final int res_7f0a043e = 2131362878;
		public static final int res_7f0a0442 = 2131362882;
		/**
		 * The values 2131362884 to 2131362886 form another short consecutive block, followed by
		 * the pair 2131362892 and 2131362893.
		 */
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
	
	/**
	 * The first value, 2131558492, lies well below the rest of the list, which runs from
	 * 2131558614 to 2131558628 in two adjacent pairs plus one more pair.
	 */
	public static final class LayoutIds {
		public static final int res_7f0d005c = 2131558492;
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
	 * The values rise from 2131952078 to 2131952086 with gaps, then jump to the neighbouring pair
	 * 2131952432 and 2131952433.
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
	 * Each array holds attribute IDs in ascending order. Each int constant after an array gives a
	 * zero-based position in that array. Because final covers only the reference, a change to any
	 * element is visible to all code that reads the array.
	 */
	public static final class StyleableIds {
		/**
		 * For example, colorAlphaAttrs_res_7f040034 is 3, and colorAlphaAttrs[3] is 2130968628,
		 * equal to AttrIds.res_7f040034.
		 */
		public static final int[] colorAlphaAttrs = {16843173, 16843551, 16844359, 2130968628, 2130969167};
		public static final int colorAlphaAttrs_android_color = 0;
		public static final int colorAlphaAttrs_android_alpha = 1;
		public static final int colorAlphaAttrs_android_lStar = 2;
		public static final int colorAlphaAttrs_res_7f040034 = 3;
		public static final int colorAlphaAttrs_res_7f04024f = 4;
		/**
		 * Each value is one more than the last, so a position is the value minus 2130969063. For
		 * example, 2130969068 minus 2130969063 is 5, which matches appAttrGroup_res_7f0401ec.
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
		 * The five smaller values, all below 16844145, come before the five from the AttrIds band,
		 * so the array stays sorted. Adding an entry in the middle would move every later position
		 * constant.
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
		 * Positions follow numeric order rather than the order the names suggest. centerColor's
		 * value 16843275 exceeds tileMode's 16843265, so centerColor lands at 7, after tileMode at
		 * 6.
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
		 * Position 0 holds 16843173, the same number as colorAlphaAttrs position 0. Each array
		 * keeps its own copy of that number.
		 */
		public static final int[] colorOffsetAttrs = {16843173, 16844052};
		public static final int colorOffsetAttrs_android_color = 0;
		public static final int colorOffsetAttrs_android_offset = 1;
	}
}
