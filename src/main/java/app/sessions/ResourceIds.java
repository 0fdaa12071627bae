/*
 * Holds integer identifier constants grouped by kind in nested classes, plus StyleableIds arrays
 * and index constants into them. Every int field is a compile-time constant, so the compiler
 * copies its value into each class that reads it, and a changed value takes effect there only
 * after that class is recompiled. Within each kind class all values share the same upper sixteen
 * bits, and the styleable arrays reuse several AttrIds values.
 */
package app.sessions;

/**
 * Only static members are declared, so callers reach fields through nested class names such as
 * ResourceIds.AttrIds.attr_a.
 */
public final class ResourceIds {

  /**
   * All AttrIds values start with 0x7f04 and rise in declaration order; several reappear in
   * StyleableIds arrays, so changing one here without the matching array entry makes the two
   * disagree.
   */
  public static final class AttrIds {

    /**
     * attr_a is the fourth entry of styleableAttrsA.
     */
    public static final int attr_a = 0x7f040034;
    /**
     * attr_b appears in none of the StyleableIds arrays.
     */
    public static final int attr_b = 0x7f040140;
    /**
     * attr_c, attr_j, attr_k, attr_l and attr_u are the last five entries of styleableAttrsZ, in
     * that order.
     */
    public static final int attr_c = 0x7f0401e5;
    /**
     * attr_d through attr_i are the first six entries of styleableAttrsR, in the same order.
     */
    public static final int attr_d = 0x7f0401e7;
    public static final int attr_e = 0x7f0401e8;
    public static final int attr_f = 0x7f0401e9;
    public static final int attr_g = 0x7f0401ea;
    public static final int attr_h = 0x7f0401eb;
    public static final int attr_i = 0x7f0401ec;
    public static final int attr_j = 0x7f0401ee;
    public static final int attr_k = 0x7f0401ef;
    public static final int attr_l = 0x7f0401f0;
    /**
     * attr_m and attr_t together make up styleableAttrsG.
     */
    public static final int attr_m = 0x7f04024e;
    /**
     * attr_n through attr_s are entries two to seven of styleableAttrsJ.
     */
    public static final int attr_n = 0x7f040259;
    public static final int attr_o = 0x7f04025a;
    public static final int attr_p = 0x7f04025b;
    public static final int attr_q = 0x7f04028c;
    public static final int attr_r = 0x7f040296;
    public static final int attr_s = 0x7f040297;
    public static final int attr_t = 0x7f0403c6;
    public static final int attr_u = 0x7f040480;
  }

  /**
   * BoolIds values all begin with 0x7f06; 0x7f060270 and 0x7f060271 are the only adjacent pair.
   */
  public static final class BoolIds {

    public static final int bool_a = 0x7f060270;
    public static final int bool_b = 0x7f060271;

    public static final int bool_c = 0x7f060281;
    public static final int bool_d = 0x7f060283;
  }

  /**
   * Two consecutive runs: dimen_a to dimen_g cover 0x7f07007c to 0x7f070082, and dimen_h to
   * dimen_v cover 0x7f070276 to 0x7f070284, one apart each.
   */
  public static final class DimenIds {

    public static final int dimen_a = 0x7f07007c;

    public static final int dimen_b = 0x7f07007d;

    public static final int dimen_c = 0x7f07007e;

    public static final int dimen_d = 0x7f07007f;

    public static final int dimen_e = 0x7f070080;

    public static final int dimen_f = 0x7f070081;

    public static final int dimen_g = 0x7f070082;

    public static final int dimen_h = 0x7f070276;

    public static final int dimen_i = 0x7f070277;

    public static final int dimen_j = 0x7f070278;

    public static final int dimen_k = 0x7f070279;

    public static final int dimen_l = 0x7f07027a;

    public static final int dimen_m = 0x7f07027b;

    public static final int dimen_n = 0x7f07027c;

    public static final int dimen_o = 0x7f07027d;

    public static final int dimen_p = 0x7f07027e;

    public static final int dimen_q = 0x7f07027f;

    public static final int dimen_r = 0x7f070280;

    public static final int dimen_s = 0x7f070281;

    public static final int dimen_t = 0x7f070282;

    public static final int dimen_u = 0x7f070283;

    public static final int dimen_v = 0x7f070284;
  }

  /**
   * drawable_a through drawable_l are twelve consecutive values, 0x7f080338 to 0x7f080343, each
   * one above the previous.
   */
  public static final class DrawableIds {

    public static final int drawable_a = 0x7f080338;

    public static final int drawable_b = 0x7f080339;

    public static final int drawable_c = 0x7f08033a;

    public static final int drawable_d = 0x7f08033b;

    public static final int drawable_e = 0x7f08033c;

    public static final int drawable_f = 0x7f08033d;

    public static final int drawable_g = 0x7f08033e;

    public static final int drawable_h = 0x7f08033f;

    public static final int drawable_i = 0x7f080340;

    public static final int drawable_j = 0x7f080341;

    public static final int drawable_k = 0x7f080342;

    public static final int drawable_l = 0x7f080343;
  }

  /**
   * IdIds values all start with 0x7f0a; declaration order differs from numeric order because plain
   * and suffixed names are interleaved, which has no effect on the constants.
   */
  public static final class IdIds {

    public static final int id_A = 0x7f0a0039;
    public static final int id_B = 0x7f0a003a;
    public static final int id_C = 0x7f0a003b;
    public static final int id_D = 0x7f0a003c;
    public static final int id_E = 0x7f0a003d;
    public static final int id_F = 0x7f0a003e;
    public static final int id_G = 0x7f0a003f;
    /**
     * From id_H onward the uppercase names hold sparse ascending values from 0x7f0a004b to
     * 0x7f0a02b1.
     */
    public static final int id_H = 0x7f0a004b;
    public static final int id_I = 0x7f0a004d;
    public static final int id_J = 0x7f0a004f;
    public static final int id_K = 0x7f0a0057;
    public static final int id_L = 0x7f0a0059;
    public static final int id_M = 0x7f0a0074;
    public static final int id_N = 0x7f0a00ae;
    public static final int id_O = 0x7f0a00b2;
    public static final int id_P = 0x7f0a0145;
    public static final int id_Q = 0x7f0a018a;
    public static final int id_R = 0x7f0a01b7;
    public static final int id_S = 0x7f0a01e3;
    public static final int id_T = 0x7f0a0202;
    public static final int id_U = 0x7f0a0204;
    public static final int id_V = 0x7f0a0261;
    public static final int id_W = 0x7f0a0265;
    public static final int id_X = 0x7f0a02a8;
    public static final int id_Y = 0x7f0a02af;
    public static final int id_Z = 0x7f0a02b1;

    /**
     * id_a through id_z take the 26 consecutive values 0x7f0a001f to 0x7f0a0038, and id_A to id_G
     * continue that run up to 0x7f0a003f without gaps.
     */
    public static final int id_a = 0x7f0a001f;
    /**
     * The suffixed names id_a0 to id_v0 ascend from 0x7f0a035a to 0x7f0a04ac, above every
     * unsuffixed value.
     */
    public static final int id_a0 = 0x7f0a035a;
    public static final int id_b = 0x7f0a0020;
    public static final int id_b0 = 0x7f0a035b;
    public static final int id_c = 0x7f0a0021;
    public static final int id_c0 = 0x7f0a0360;
    public static final int id_d = 0x7f0a0022;
    public static final int id_d0 = 0x7f0a0361;
    public static final int id_e = 0x7f0a0023;
    public static final int id_e0 = 0x7f0a0362;
    public static final int id_f = 0x7f0a0024;
    public static final int id_f0 = 0x7f0a039a;
    public static final int id_g = 0x7f0a0025;
    public static final int id_g0 = 0x7f0a039c;
    public static final int id_h = 0x7f0a0026;
    public static final int id_h0 = 0x7f0a039d;
    public static final int id_i = 0x7f0a0027;
    public static final int id_i0 = 0x7f0a041c;
    public static final int id_j = 0x7f0a0028;
    public static final int id_j0 = 0x7f0a043b;
    public static final int id_k = 0x7f0a0029;
    public static final int id_k0 = 0x7f0a043c;
    public static final int id_l = 0x7f0a002a;
    public static final int id_l0 = 0x7f0a043d;
    public static final int id_m = 0x7f0a002b;
    public static final int id_m0 = 0x7f0a043e;
    public static final int id_n = 0x7f0a002c;
    public static final int id_n0 = 0x7f0a0442;
    public static final int id_o = 0x7f0a002d;
    public static final int id_o0 = 0x7f0a0444;
    public static final int id_p = 0x7f0a002e;
    public static final int id_p0 = 0x7f0a0445;
    public static final int id_q = 0x7f0a002f;
    public static final int id_q0 = 0x7f0a0446;
    public static final int id_r = 0x7f0a0030;
    public static final int id_r0 = 0x7f0a044c;
    public static final int id_s = 0x7f0a0031;
    public static final int id_s0 = 0x7f0a044d;
    public static final int id_t = 0x7f0a0032;
    public static final int id_t0 = 0x7f0a049b;
    public static final int id_u = 0x7f0a0033;
    public static final int id_u0 = 0x7f0a049c;
    public static final int id_v = 0x7f0a0034;
    public static final int id_v0 = 0x7f0a04ac;
    public static final int id_w = 0x7f0a0035;
    public static final int id_x = 0x7f0a0036;
    public static final int id_y = 0x7f0a0037;
    public static final int id_z = 0x7f0a0038;
  }

  public static final class LayoutIds {

    public static final int layout_a = 0x7f0b000a;

    public static final int layout_b = 0x7f0b0037;
  }

  /**
   * StringIds values start with 0x7f0d and ascend; string_b and string_c, string_d and string_e,
   * and string_f and string_g are adjacent pairs.
   */
  public static final class StringIds {

    public static final int string_a = 0x7f0d005c;

    public static final int string_b = 0x7f0d00d6;
    public static final int string_c = 0x7f0d00d7;

    public static final int string_d = 0x7f0d00de;
    public static final int string_e = 0x7f0d00df;
    public static final int string_f = 0x7f0d00e3;
    public static final int string_g = 0x7f0d00e4;
  }

  public static final class StyleIds {

    public static final int style_a = 0x7f110027;
  }

  /**
   * ThemeIds values start with 0x7f12, unlike the 0x7f11 of StyleIds, so no theme value equals a
   * style value.
   */
  public static final class ThemeIds {

    public static final int theme_a = 0x7f12012a;

    public static final int theme_b = 0x7f1203b3;
  }

  /**
   * IntegerIds values start with 0x7f13 and ascend; integer_a and integer_b, and integer_f and
   * integer_g, are the adjacent pairs.
   */
  public static final class IntegerIds {

    public static final int integer_a = 0x7f1301ce;
    public static final int integer_b = 0x7f1301cf;

    public static final int integer_c = 0x7f1301d1;

    public static final int integer_d = 0x7f1301d4;

    public static final int integer_e = 0x7f1301d6;
    public static final int integer_f = 0x7f130330;

    public static final int integer_g = 0x7f130331;

    public static final int integer_h = 0x7f130442;
  }

  /**
   * Each int array is in ascending order, and the index constants name positions. Inserting,
   * removing or reordering entries shifts what every index used with that array reads. Index
   * values repeat, with styleable_A, styleable_L, styleable_Y, styleable_b, styleable_h,
   * styleable_k and styleable_s all 0, so an index only has meaning against the array it is used
   * with.
   */
  public static final class StyleableIds {

    /**
     * Three entries with the 0x0101 prefix, then attr_a's value, then 0x7f04024f, which has no
     * AttrIds field.
     */
    public static final int[] styleableAttrsA = {
            0x010101a5, 0x0101031f, 0x01010647, 0x7f040034, 0x7f04024f
    };

    public static final int styleable_A = 0;

    public static final int styleable_B = 1;

    public static final int styleable_C = 2;
    public static final int styleable_D = 3;
    public static final int styleable_E = 4;
    public static final int styleable_F = 5;
    public static final int styleable_G = 6;
    public static final int[] styleableAttrsG = {
            0x7f04024e, 0x7f0403c6
    };
    public static final int styleable_H = 7;
    public static final int styleable_I = 8;
    public static final int styleable_J = 9;
    /**
     * 0x010100b3 followed by attr_n, attr_o, attr_p, attr_q, attr_r and attr_s.
     */
    public static final int[] styleableAttrsJ = {
            0x010100b3, 0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04028c, 0x7f040296, 0x7f040297
    };
    /**
     * styleable_L to styleable_R restart at 0 and run to 6, each inside the seven entries of
     * styleableAttrsJ.
     */
    public static final int styleable_L = 0;
    public static final int styleable_M = 1;
    public static final int styleable_N = 2;
    public static final int styleable_O = 3;
    public static final int styleable_P = 4;
    public static final int styleable_Q = 5;
    public static final int styleable_R = 6;
    /**
     * attr_d through attr_i, then 0x7f0401ed, which lies between attr_i and attr_j and has no
     * AttrIds field.
     */
    public static final int[] styleableAttrsR = {
            0x7f0401e7, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f0401ed
    };
    public static final int styleable_S = 7;
    public static final int styleable_T = 8;
    public static final int styleable_U = 9;
    public static final int styleable_V = 10;
    public static final int styleable_W = 11;
    /**
     * Both entries carry the 0x0101 prefix; 0x010101a5 also opens styleableAttrsA.
     */
    public static final int[] styleableAttrsX = {
            0x010101a5, 0x01010514
    };
    /**
     * Values 0 and 1 cover both positions of styleableAttrsX.
     */
    public static final int styleable_Y = 0;
    public static final int styleable_Z = 1;
    /**
     * Five entries with the 0x0101 prefix, then attr_c, attr_j, attr_k, attr_l and attr_u.
     */
    public static final int[] styleableAttrsZ = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0401e5, 0x7f0401ee, 0x7f0401ef, 0x7f0401f0, 0x7f040480
    };

    /**
     * styleable_b to styleable_f (0 to 4) and styleable_h and styleable_i (0 and 1) all lie within
     * the ten positions of styleableAttrsZ.
     */
    public static final int styleable_b = 0;
    public static final int styleable_c = 1;
    public static final int styleable_d = 2;
    public static final int styleable_e = 3;
    public static final int styleable_f = 4;
    public static final int styleable_h = 0;
    public static final int styleable_i = 1;
    /**
     * Twelve entries, all with the 0x0101 prefix, so none equals an AttrIds value.
     */
    public static final int[] styleableAttrsK = {
            0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    /**
     * styleable_k to styleable_q and styleable_s to styleable_y are two sets running 0 to 6,
     * inside the twelve positions of styleableAttrsK.
     */
    public static final int styleable_k = 0;
    public static final int styleable_l = 1;
    public static final int styleable_m = 2;
    public static final int styleable_n = 3;
    public static final int styleable_o = 4;
    public static final int styleable_p = 5;
    public static final int styleable_q = 6;
    public static final int styleable_s = 0;
    public static final int styleable_t = 1;
    public static final int styleable_u = 2;
    public static final int styleable_v = 3;
    public static final int styleable_w = 4;
    public static final int styleable_x = 5;
    public static final int styleable_y = 6;
  }
}
