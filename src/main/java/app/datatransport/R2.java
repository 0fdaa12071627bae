/*
 * Holds resource identifiers as compile-time int constants, grouped into nested classes by kind,
 * with values ascending within each group. Each constant is static final with a literal
 * initializer, so javac copies its value into every class that reads it, and changing a value here
 * means recompiling those readers. The styleable class pairs int arrays with index constants that
 * give positions inside the array declared just before them.
 */
package app.datatransport;

public final class R2 {

  /**
   * Several of these values reappear inside the styleable arrays; for example, a's value is the
   * fourth entry of styleable.a, and m and t together make up styleable.g.
   */
  public static final class attrs {

    public static final int a = 2130968628;
    public static final int b = 2130968896;

    public static final int c = 2130969061;
    public static final int d = 2130969063;
    public static final int e = 2130969064;
    public static final int f = 2130969065;
    public static final int g = 2130969066;
    public static final int h = 2130969067;
    public static final int i = 2130969068;
    public static final int j = 2130969070;

    public static final int k = 2130969071;
    public static final int l = 2130969072;
    public static final int m = 2130969166;
    public static final int n = 2130969177;
    public static final int o = 2130969178;
    public static final int p = 2130969179;
    public static final int q = 2130969228;
    public static final int r = 2130969238;
    public static final int s = 2130969239;
    public static final int t = 2130969542;
    public static final int u = 2130969728;
  }

  /**
   * Four identifiers whose values are not contiguous: a and b are adjacent, then c and d follow
   * after a gap.
   */
  public static final class bools {

    public static final int a = 2131100272;
    public static final int b = 2131100273;
    public static final int c = 2131100289;
    public static final int d = 2131100291;
  }

  /**
   * Two runs of consecutive values, split by the blank line: a through g cover seven values, and h
   * through v cover fifteen.
   */
  public static final class dimens {

    public static final int a = 2131165308;
    public static final int b = 2131165309;
    public static final int c = 2131165310;
    public static final int d = 2131165311;
    public static final int e = 2131165312;
    public static final int f = 2131165313;
    public static final int g = 2131165314;

    public static final int h = 2131165814;
    public static final int i = 2131165815;
    public static final int j = 2131165816;
    public static final int k = 2131165817;
    public static final int l = 2131165818;
    public static final int m = 2131165819;
    public static final int n = 2131165820;
    public static final int o = 2131165821;
    public static final int p = 2131165822;
    public static final int q = 2131165823;
    public static final int r = 2131165824;
    public static final int s = 2131165825;
    public static final int t = 2131165826;
    public static final int u = 2131165827;
    public static final int v = 2131165828;
  }

  /**
   * Twelve consecutive values, so each constant is one more than the one before it.
   */
  public static final class drawables {

    public static final int a = 2131231544;
    public static final int b = 2131231545;
    public static final int c = 2131231546;
    public static final int d = 2131231547;
    public static final int e = 2131231548;
    public static final int f = 2131231549;
    public static final int g = 2131231550;
    public static final int h = 2131231551;
    public static final int i = 2131231552;
    public static final int j = 2131231553;
    public static final int k = 2131231554;
    public static final int l = 2131231555;
  }

  /**
   * a through G are 33 consecutive values. After that the values leave gaps, and once single
   * letters run out the names continue as a0 through v0.
   */
  public static final class ids {

    public static final int a = 2131361823;
    public static final int b = 2131361824;
    public static final int c = 2131361825;
    public static final int d = 2131361826;
    public static final int e = 2131361827;

    public static final int f = 2131361828;
    public static final int g = 2131361829;
    public static final int h = 2131361830;
    public static final int i = 2131361831;
    public static final int j = 2131361832;
    public static final int k = 2131361833;
    public static final int l = 2131361834;
    public static final int m = 2131361835;
    public static final int n = 2131361836;
    public static final int o = 2131361837;
    public static final int p = 2131361838;

    public static final int q = 2131361839;
    public static final int r = 2131361840;
    public static final int s = 2131361841;
    public static final int t = 2131361842;
    public static final int u = 2131361843;
    public static final int v = 2131361844;
    public static final int w = 2131361845;
    public static final int x = 2131361846;
    public static final int y = 2131361847;

    public static final int z = 2131361848;
    public static final int A = 2131361849;
    public static final int B = 2131361850;
    public static final int C = 2131361851;
    public static final int D = 2131361852;
    public static final int E = 2131361853;
    public static final int F = 2131361854;
    public static final int G = 2131361855;

    public static final int H = 2131361867;
    public static final int I = 2131361869;
    public static final int J = 2131361871;
    public static final int K = 2131361879;
    public static final int L = 2131361881;
    public static final int M = 2131361908;

    public static final int N = 2131361966;
    public static final int O = 2131361970;

    public static final int P = 2131362117;
    public static final int Q = 2131362186;

    public static final int R = 2131362231;
    public static final int S = 2131362275;

    public static final int T = 2131362306;
    public static final int U = 2131362308;

    public static final int V = 2131362401;
    public static final int W = 2131362405;

    public static final int X = 2131362472;
    public static final int Y = 2131362479;
    public static final int Z = 2131362481;
    public static final int a0 = 2131362650;
    public static final int b0 = 2131362651;
    public static final int c0 = 2131362656;
    public static final int d0 = 2131362657;
    public static final int e0 = 2131362658;
    public static final int f0 = 2131362714;
    public static final int g0 = 2131362716;
    public static final int h0 = 2131362717;
    public static final int i0 = 2131362844;
    public static final int j0 = 2131362875;
    public static final int k0 = 2131362876;
    public static final int l0 = 2131362877;
    public static final int m0 = 2131362878;
    public static final int n0 = 2131362882;
    public static final int o0 = 2131362884;
    public static final int p0 = 2131362885;
    public static final int q0 = 2131362886;
    public static final int r0 = 2131362892;
    public static final int s0 = 2131362893;
    public static final int t0 = 2131362971;
    public static final int u0 = 2131362972;
    public static final int v0 = 2131362988;
  }

  /**
   * Only two identifiers, with a wide gap between their values.
   */
  public static final class layouts {

    public static final int a = 2131427338;
    public static final int b = 2131427383;
  }

  /**
   * Seven identifiers; b and c, d and e, and f and g are adjacent pairs.
   */
  public static final class colors {

    public static final int a = 2131558492;
    public static final int b = 2131558614;
    public static final int c = 2131558615;
    public static final int d = 2131558622;
    public static final int e = 2131558623;
    public static final int f = 2131558627;
    public static final int g = 2131558628;
  }

  /**
   * A single identifier in this group.
   */
  public static final class plurals {

    public static final int a = 2131820583;
  }

  /**
   * Two identifiers, far apart in value.
   */
  public static final class styles {

    public static final int a = 2131886378;
    public static final int b = 2131887027;
  }

  /**
   * The blank line splits off a and b, which are adjacent, from c through h, which leave gaps.
   */
  public static final class strings {

    public static final int a = 2131952078;
    public static final int b = 2131952079;

    public static final int c = 2131952081;
    public static final int d = 2131952084;
    public static final int e = 2131952086;
    public static final int f = 2131952432;
    public static final int g = 2131952433;
    public static final int h = 2131952706;
  }

  /**
   * Every int[] here lists its entries in ascending order, so smaller values come ahead of values
   * also found in attrs. It is followed by one 0-based index constant per entry, so an array of n
   * entries is trailed by indexes 0 through n-1.
   */
  public static final class styleable {

    /**
     * Five entries indexed by b through f; e, with value 3, selects 2130968628, the same value as
     * attrs.a.
     */
    public static final int[] a = {
        16843173,
        16843551,
        16844359,
        2130968628,
        2130969167
    };
    
    public static final int b = 0;
    public static final int c = 1;
    public static final int d = 2;
    public static final int e = 3;
    public static final int f = 4;
    
    /**
     * h selects the value of attrs.m and i selects the value of attrs.t.
     */
    public static final int[] g = {
        2130969166,
        2130969542
    };
    
    public static final int h = 0;
    public static final int i = 1;

    /**
     * k, at index 0, selects the single smaller value; l through q, at 1 to 6, select the values
     * of attrs.n, o, p, q, r and s in that order.
     */
    public static final int[] j = {
        16842931,
        2130969177,
        2130969178,
        2130969179,
        2130969228,
        2130969238,
        2130969239
    };
    
    public static final int k = 0;
    public static final int l = 1;
    public static final int m = 2;
    public static final int n = 3;
    public static final int o = 4;
    public static final int p = 5;
    public static final int q = 6;

    /**
     * s through x, at 0 to 5, select the values of attrs.d through attrs.i; y, at 6, selects the
     * last entry.
     */
    public static final int[] r = {
        2130969063,
        2130969064,
        2130969065,
        2130969066,
        2130969067,
        2130969068,
        2130969069
    };
    
    public static final int s = 0;
    public static final int t = 1;
    public static final int u = 2;
    public static final int v = 3;
    public static final int w = 4;
    public static final int x = 5;
    public static final int y = 6;

    /**
     * A through E, at 0 to 4, pick the five smaller values; F through J, at 5 to 9, pick the
     * values of attrs.c, j, k, l and u.
     */
    public static final int[] z = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969061,
        2130969070,
        2130969071,
        2130969072,
        2130969728
    };
    
    public static final int A = 0;
    public static final int B = 1;

    public static final int C = 2;
    public static final int D = 3;
    public static final int E = 4;
    public static final int F = 5;
    public static final int G = 6;
    public static final int H = 7;
    public static final int I = 8;
    public static final int J = 9;

    /**
     * Twelve entries, none of them equal to an attrs value; L through W index them 0 to 11, so W
     * selects 16844051.
     */
    public static final int[] K = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };
    
    public static final int L = 0;
    public static final int M = 1;
    public static final int N = 2;
    public static final int O = 3;
    public static final int P = 4;
    public static final int Q = 5;
    public static final int R = 6;
    public static final int S = 7;
    public static final int T = 8;
    public static final int U = 9;
    public static final int V = 10;
    public static final int W = 11;

    /**
     * The first entry equals the first entry of styleable.a; Y and Z index positions 0 and 1.
     */
    public static final int[] X = {
        16843173,
        16844052
    };
    
    public static final int Y = 0;
    public static final int Z = 1;
  }
}
