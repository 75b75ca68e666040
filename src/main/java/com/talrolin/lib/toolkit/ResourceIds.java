/*
 * Groups integer constants by the Android resource kind each is annotated with: layouts, integers,
 * colors, dimensions, drawables, view ids, strings and attributes, one nested holder class per
 * kind. No method runs and no state changes; callers only read the fields. Each field is a static
 * final int set from a literal, so javac copies the number into every caller when that caller is
 * compiled, and a changed value only reaches code recompiled against this class. The support
 * annotations let lint flag an int of one kind passed where another kind is expected, such as a
 * ColorIds value given to a @LayoutRes parameter.
 */
package com.talrolin.lib.toolkit;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;

/**
 * Holds nothing of its own and only namespaces the eight holders, so LayoutIds.a and StringIds.a
 * stay distinct although both are spelled a. The fields are compile-time constants, so they can
 * serve as switch case labels. Android Resources lookups throw Resources.NotFoundException for an
 * id the packaged resources lack, so change a number here only together with the resource it is
 * meant to name.
 */
public final class ResourceIds {
    /**
     * Layout constants, 174 fields from a to cr. The lowest value, a at 2131492864, and the
     * highest, aL at 2131493037, are 173 apart, so the field count equals the width of that range.
     * Name order is not value order: d is 2131492867, e jumps to 2131493003, and f drops back to
     * 2131492970.
     */
    public static final class LayoutIds {
        /**
         * a, b, c and d take the four lowest layout values, 2131492864 to 2131492867, and g at
         * 2131492868 and j at 2131492869 continue that run. A new layout constant should not reuse
         * a number already held here, since two equal fields would always name the same layout.
         */
        @LayoutRes
        public static final int a = 2131492864;
        @LayoutRes
        public static final int b = 2131492865;
        @LayoutRes
        public static final int c = 2131492866;
        @LayoutRes
        public static final int d = 2131492867;
        /**
         * e breaks the run that a to d start: it holds 2131493003, while the next number after d,
         * 2131492868, belongs to g. A reader who assumes the next name holds the next number will
         * pick the wrong layout.
         */
        @LayoutRes
        public static final int e = 2131493003;
        @LayoutRes
        public static final int f = 2131492970;
        @LayoutRes
        public static final int g = 2131492868;
        @LayoutRes
        public static final int h = 2131492969;
        @LayoutRes
        public static final int i = 2131492965;
        @LayoutRes
        public static final int j = 2131492869;
        /**
         * k and l are adjacent by name but reversed by value: k is 2131492936 and l is 2131492935,
         * one lower. Sorting these fields by name and sorting them by value give different orders.
         */
        @LayoutRes
        public static final int k = 2131492936;
        @LayoutRes
        public static final int l = 2131492935;
        @LayoutRes
        public static final int m = 2131493000;
        @LayoutRes
        public static final int n = 2131492971;
        @LayoutRes
        public static final int o = 2131493007;
        @LayoutRes
        public static final int p = 2131493001;
        /**
         * q and r hold 2131492870 and 2131492871, right after j at 2131492869. The pairs aq and ar
         * at 2131492872 and 2131492873 follow them, so the low end of the class is shared between
         * single letters and later two-letter names.
         */
        @LayoutRes
        public static final int q = 2131492870;
        @LayoutRes
        public static final int r = 2131492871;
        @LayoutRes
        public static final int s = 2131492967;
        @LayoutRes
        public static final int t = 2131492966;
        @LayoutRes
        public static final int u = 2131492937;
        @LayoutRes
        public static final int v = 2131493002;
        @LayoutRes
        public static final int w = 2131493016;
        @LayoutRes
        public static final int x = 2131492938;
        @LayoutRes
        public static final int y = 2131492900;
        @LayoutRes
        public static final int z = 2131492958;
        @LayoutRes
        public static final int A = 2131492924;
        @LayoutRes
        public static final int B = 2131492928;
        @LayoutRes
        public static final int C = 2131492907;
        @LayoutRes
        public static final int D = 2131493032;
        @LayoutRes
        public static final int E = 2131492926;
        @LayoutRes
        public static final int F = 2131492908;
        @LayoutRes
        public static final int G = 2131492945;
        @LayoutRes
        public static final int H = 2131493004;
        @LayoutRes
        public static final int I = 2131492909;
        @LayoutRes
        public static final int J = 2131492910;
        @LayoutRes
        public static final int K = 2131492911;
        @LayoutRes
        public static final int L = 2131492961;
        @LayoutRes
        public static final int M = 2131493012;
        @LayoutRes
        public static final int N = 2131492920;
        @LayoutRes
        public static final int O = 2131492921;
        @LayoutRes
        public static final int P = 2131492929;
        @LayoutRes
        public static final int Q = 2131492948;
        @LayoutRes
        public static final int R = 2131492955;
        @LayoutRes
        public static final int S = 2131492954;
        @LayoutRes
        public static final int T = 2131492968;
        @LayoutRes
        public static final int U = 2131492941;
        @LayoutRes
        public static final int V = 2131492988;
        /**
         * W, X, Y and Z run backwards: W is 2131492995 and each following letter is one lower,
         * down to Z at 2131492992. This is another place where name order and value order part.
         */
        @LayoutRes
        public static final int W = 2131492995;
        @LayoutRes
        public static final int X = 2131492994;
        @LayoutRes
        public static final int Y = 2131492993;
        @LayoutRes
        public static final int Z = 2131492992;
        @LayoutRes
        public static final int aa = 2131492888;
        @LayoutRes
        public static final int ab = 2131492972;
        @LayoutRes
        public static final int ac = 2131493029;
        @LayoutRes
        public static final int ad = 2131493030;
        @LayoutRes
        public static final int ae = 2131492912;
        @LayoutRes
        public static final int af = 2131493022;
        @LayoutRes
        public static final int ag = 2131492895;
        @LayoutRes
        public static final int ah = 2131492896;
        @LayoutRes
        public static final int ai = 2131492897;
        @LayoutRes
        public static final int aj = 2131492939;
        @LayoutRes
        public static final int ak = 2131492960;
        @LayoutRes
        public static final int al = 2131492922;
        @LayoutRes
        public static final int am = 2131492923;
        @LayoutRes
        public static final int an = 2131492913;
        @LayoutRes
        public static final int ao = 2131492933;
        @LayoutRes
        public static final int ap = 2131492997;
        @LayoutRes
        public static final int aq = 2131492872;
        @LayoutRes
        public static final int ar = 2131492873;
        @LayoutRes
        public static final int as = 2131492889;
        @LayoutRes
        public static final int at = 2131492943;
        @LayoutRes
        public static final int au = 2131493017;
        @LayoutRes
        public static final int av = 2131492930;
        @LayoutRes
        public static final int aw = 2131492940;
        @LayoutRes
        public static final int ax = 2131493013;
        @LayoutRes
        public static final int ay = 2131492874;
        @LayoutRes
        public static final int az = 2131492875;
        @LayoutRes
        public static final int aA = 2131492986;
        @LayoutRes
        public static final int aB = 2131492914;
        @LayoutRes
        public static final int aC = 2131493018;
        @LayoutRes
        public static final int aD = 2131493020;
        @LayoutRes
        public static final int aE = 2131492885;
        @LayoutRes
        public static final int aF = 2131492942;
        @LayoutRes
        public static final int aG = 2131493028;
        @LayoutRes
        public static final int aH = 2131493026;
        /**
         * aI, aJ and aK rise from 2131493023 to 2131493025, and aH follows at 2131493026 even
         * though it is named first. Only the numbers, not the names, decide which layout a caller
         * gets.
         */
        @LayoutRes
        public static final int aI = 2131493023;
        @LayoutRes
        public static final int aJ = 2131493024;
        @LayoutRes
        public static final int aK = 2131493025;
        /**
         * aL holds the highest layout value here, 2131493037. Together with a at 2131492864 it
         * bounds every layout constant in the class.
         */
        @LayoutRes
        public static final int aL = 2131493037;
        @LayoutRes
        public static final int aM = 2131493006;
        @LayoutRes
        public static final int aN = 2131492927;
        @LayoutRes
        public static final int aO = 2131492925;
        @LayoutRes
        public static final int aP = 2131492901;
        @LayoutRes
        public static final int aQ = 2131492991;
        @LayoutRes
        public static final int aR = 2131492931;
        @LayoutRes
        public static final int aS = 2131492890;
        @LayoutRes
        public static final int aT = 2131492886;
        @LayoutRes
        public static final int aU = 2131493015;
        @LayoutRes
        public static final int aV = 2131493009;
        @LayoutRes
        public static final int aW = 2131493008;
        @LayoutRes
        public static final int aX = 2131492918;
        @LayoutRes
        public static final int aY = 2131492947;
        @LayoutRes
        public static final int aZ = 2131492919;
        @LayoutRes
        public static final int ba = 2131493031;
        @LayoutRes
        public static final int bb = 2131492876;
        @LayoutRes
        public static final int bc = 2131492877;
        @LayoutRes
        public static final int bd = 2131492963;
        @LayoutRes
        public static final int be = 2131492998;
        @LayoutRes
        public static final int bf = 2131492999;
        @LayoutRes
        public static final int bg = 2131492915;
        @LayoutRes
        public static final int bh = 2131493034;
        @LayoutRes
        public static final int bi = 2131493014;
        @LayoutRes
        public static final int bj = 2131493010;
        @LayoutRes
        public static final int bk = 2131492902;
        @LayoutRes
        public static final int bl = 2131492898;
        @LayoutRes
        public static final int bm = 2131492953;
        @LayoutRes
        public static final int bn = 2131492949;
        @LayoutRes
        public static final int bo = 2131492950;
        @LayoutRes
        public static final int bp = 2131492934;
        @LayoutRes
        public static final int bq = 2131492974;
        @LayoutRes
        public static final int br = 2131492973;
        @LayoutRes
        public static final int bs = 2131492975;
        /**
         * bt sits at 2131492980, between by at 2131492979 and bR at 2131492981. Nearby names do
         * not form a simple run either: br is 2131492973, bq 2131492974 and bs 2131492975.
         */
        @LayoutRes
        public static final int bt = 2131492980;
        @LayoutRes
        public static final int bu = 2131492976;
        @LayoutRes
        public static final int bv = 2131492982;
        @LayoutRes
        public static final int bw = 2131492977;
        @LayoutRes
        public static final int bx = 2131492978;
        @LayoutRes
        public static final int by = 2131492979;
        @LayoutRes
        public static final int bz = 2131492983;
        @LayoutRes
        public static final int bA = 2131492984;
        @LayoutRes
        public static final int bB = 2131492962;
        @LayoutRes
        public static final int bC = 2131492891;
        /**
         * bC, bD and bE step through 2131492891, 2131492892 and 2131492893. This is one of the
         * longer runs in this class where names and numbers rise together.
         */
        @LayoutRes
        public static final int bD = 2131492892;
        @LayoutRes
        public static final int bE = 2131492893;
        @LayoutRes
        public static final int bF = 2131492985;
        @LayoutRes
        public static final int bG = 2131492990;
        @LayoutRes
        public static final int bH = 2131492989;
        @LayoutRes
        public static final int bI = 2131492899;
        @LayoutRes
        public static final int bJ = 2131492946;
        @LayoutRes
        public static final int bK = 2131492878;
        @LayoutRes
        public static final int bL = 2131492903;
        @LayoutRes
        public static final int bM = 2131492904;
        @LayoutRes
        public static final int bN = 2131492905;
        @LayoutRes
        public static final int bO = 2131492916;
        @LayoutRes
        public static final int bP = 2131493005;
        @LayoutRes
        public static final int bQ = 2131492964;
        @LayoutRes
        public static final int bR = 2131492981;
        @LayoutRes
        public static final int bS = 2131492887;
        @LayoutRes
        public static final int bT = 2131493021;
        @LayoutRes
        public static final int bU = 2131493019;
        @LayoutRes
        public static final int bV = 2131492952;
        @LayoutRes
        public static final int bW = 2131492951;
        @LayoutRes
        public static final int bX = 2131492996;
        @LayoutRes
        public static final int bY = 2131492879;
        @LayoutRes
        public static final int bZ = 2131492880;
        @LayoutRes
        public static final int ca = 2131493011;
        @LayoutRes
        public static final int cb = 2131492944;
        @LayoutRes
        public static final int cc = 2131493035;
        @LayoutRes
        public static final int cd = 2131492959;
        @LayoutRes
        public static final int ce = 2131493033;
        @LayoutRes
        public static final int cf = 2131492957;
        @LayoutRes
        public static final int cg = 2131492917;
        @LayoutRes
        public static final int ch = 2131492956;
        @LayoutRes
        public static final int ci = 2131492987;
        @LayoutRes
        public static final int cj = 2131492881;
        @LayoutRes
        public static final int ck = 2131492882;
        @LayoutRes
        public static final int cl = 2131493027;
        @LayoutRes
        public static final int cm = 2131492883;
        @LayoutRes
        public static final int cn = 2131492894;
        @LayoutRes
        public static final int co = 2131492884;
        @LayoutRes
        public static final int cp = 2131493036;
        @LayoutRes
        public static final int cq = 2131492932;
        /**
         * cr is the last field by name but holds 2131492906, near the low end of the range,
         * between bN at 2131492905 and C at 2131492907.
         */
        @LayoutRes
        public static final int cr = 2131492906;
    }

    /**
     * Five integer resource constants, a to e, which rise by exactly one per field from 2131296256
     * to 2131296260. The IntegerRes annotation is written fully qualified because it is not among
     * the imports; importing it would allow the shorter form.
     */
    public static final class IntegerIds {
        @android.support.annotation.IntegerRes
        public static final int a = 2131296256;
        @android.support.annotation.IntegerRes
        public static final int b = 2131296257;
        @android.support.annotation.IntegerRes
        public static final int c = 2131296258;
        @android.support.annotation.IntegerRes
        public static final int d = 2131296259;
        @android.support.annotation.IntegerRes
        public static final int e = 2131296260;
    }

    /**
     * Color constants, 107 fields from a to bc. The lowest value is aA at 2131427328 and the
     * highest aU at 2131427434; the difference is 106, so the field count again equals the width
     * of the range. Two blocks of numbers are interleaved across the names.
     */
    public static final class ColorIds {
        /**
         * a through g rise one by one from 2131427410 to 2131427416. Then h drops to 2131427329
         * before i resumes the upper block at 2131427417, so the lower block that starts at h is
         * threaded between these names.
         */
        @ColorRes
        public static final int a = 2131427410;
        @ColorRes
        public static final int b = 2131427411;
        @ColorRes
        public static final int c = 2131427412;
        @ColorRes
        public static final int d = 2131427413;
        @ColorRes
        public static final int e = 2131427414;
        @ColorRes
        public static final int f = 2131427415;
        @ColorRes
        public static final int g = 2131427416;
        /**
         * h, n, o and p hold 2131427329 to 2131427332. z and the capitals from A to N continue
         * that lower block from 2131427333 to 2131427347, so the two blocks share the alphabet.
         */
        @ColorRes
        public static final int h = 2131427329;
        @ColorRes
        public static final int i = 2131427417;
        @ColorRes
        public static final int j = 2131427418;
        @ColorRes
        public static final int k = 2131427419;
        @ColorRes
        public static final int l = 2131427420;
        @ColorRes
        public static final int m = 2131427421;
        @ColorRes
        public static final int n = 2131427330;
        @ColorRes
        public static final int o = 2131427331;
        @ColorRes
        public static final int p = 2131427332;
        /**
         * q through y take 2131427422 to 2131427430, resuming the upper block after m at
         * 2131427421. With O, Z, aT and aU above them, that block tops out at 2131427434.
         */
        @ColorRes
        public static final int q = 2131427422;
        @ColorRes
        public static final int r = 2131427423;
        @ColorRes
        public static final int s = 2131427424;
        @ColorRes
        public static final int t = 2131427425;
        @ColorRes
        public static final int u = 2131427426;
        @ColorRes
        public static final int v = 2131427427;
        @ColorRes
        public static final int w = 2131427428;
        @ColorRes
        public static final int x = 2131427429;
        @ColorRes
        public static final int y = 2131427430;
        @ColorRes
        public static final int z = 2131427333;
        @ColorRes
        public static final int A = 2131427334;
        @ColorRes
        public static final int B = 2131427335;
        @ColorRes
        public static final int C = 2131427336;
        @ColorRes
        public static final int D = 2131427337;
        @ColorRes
        public static final int E = 2131427338;
        @ColorRes
        public static final int F = 2131427339;
        @ColorRes
        public static final int G = 2131427340;
        @ColorRes
        public static final int H = 2131427341;
        @ColorRes
        public static final int I = 2131427342;
        @ColorRes
        public static final int J = 2131427343;
        @ColorRes
        public static final int K = 2131427344;
        @ColorRes
        public static final int L = 2131427345;
        @ColorRes
        public static final int M = 2131427346;
        @ColorRes
        public static final int N = 2131427347;
        /**
         * O at 2131427431 leaves the capital run. N is 2131427347 and P continues at 2131427348,
         * so O does not lie between its neighbours in value; Z at 2131427432 is similar.
         */
        @ColorRes
        public static final int O = 2131427431;
        @ColorRes
        public static final int P = 2131427348;
        @ColorRes
        public static final int Q = 2131427349;
        @ColorRes
        public static final int R = 2131427350;
        @ColorRes
        public static final int S = 2131427351;
        @ColorRes
        public static final int T = 2131427352;
        @ColorRes
        public static final int U = 2131427353;
        @ColorRes
        public static final int V = 2131427354;
        @ColorRes
        public static final int W = 2131427355;
        @ColorRes
        public static final int X = 2131427356;
        @ColorRes
        public static final int Y = 2131427357;
        @ColorRes
        public static final int Z = 2131427432;
        /**
         * aa through az rise one per field from 2131427358 to 2131427383, continuing directly from
         * Y at 2131427357.
         */
        @ColorRes
        public static final int aa = 2131427358;
        @ColorRes
        public static final int ab = 2131427359;
        @ColorRes
        public static final int ac = 2131427360;
        @ColorRes
        public static final int ad = 2131427361;
        @ColorRes
        public static final int ae = 2131427362;
        @ColorRes
        public static final int af = 2131427363;
        @ColorRes
        public static final int ag = 2131427364;
        @ColorRes
        public static final int ah = 2131427365;
        @ColorRes
        public static final int ai = 2131427366;
        @ColorRes
        public static final int aj = 2131427367;
        @ColorRes
        public static final int ak = 2131427368;
        @ColorRes
        public static final int al = 2131427369;
        @ColorRes
        public static final int am = 2131427370;
        @ColorRes
        public static final int an = 2131427371;
        @ColorRes
        public static final int ao = 2131427372;
        @ColorRes
        public static final int ap = 2131427373;
        @ColorRes
        public static final int aq = 2131427374;
        @ColorRes
        public static final int ar = 2131427375;
        @ColorRes
        public static final int as = 2131427376;
        @ColorRes
        public static final int at = 2131427377;
        @ColorRes
        public static final int au = 2131427378;
        @ColorRes
        public static final int av = 2131427379;
        @ColorRes
        public static final int aw = 2131427380;
        @ColorRes
        public static final int ax = 2131427381;
        @ColorRes
        public static final int ay = 2131427382;
        @ColorRes
        public static final int az = 2131427383;
        /**
         * aA holds the lowest color value, 2131427328, although it comes late in name order. It is
         * one below h at 2131427329.
         */
        @ColorRes
        public static final int aA = 2131427328;
        @ColorRes
        public static final int aB = 2131427384;
        @ColorRes
        public static final int aC = 2131427385;
        @ColorRes
        public static final int aD = 2131427386;
        @ColorRes
        public static final int aE = 2131427387;
        @ColorRes
        public static final int aF = 2131427388;
        @ColorRes
        public static final int aG = 2131427389;
        @ColorRes
        public static final int aH = 2131427390;
        @ColorRes
        public static final int aI = 2131427391;
        @ColorRes
        public static final int aJ = 2131427392;
        @ColorRes
        public static final int aK = 2131427393;
        @ColorRes
        public static final int aL = 2131427394;
        @ColorRes
        public static final int aM = 2131427395;
        @ColorRes
        public static final int aN = 2131427396;
        @ColorRes
        public static final int aO = 2131427397;
        @ColorRes
        public static final int aP = 2131427398;
        @ColorRes
        public static final int aQ = 2131427399;
        @ColorRes
        public static final int aR = 2131427400;
        @ColorRes
        public static final int aS = 2131427401;
        /**
         * aT and aU take 2131427433 and 2131427434, the two highest colors. aV resumes the lower
         * block at 2131427402, right after aS at 2131427401.
         */
        @ColorRes
        public static final int aT = 2131427433;
        @ColorRes
        public static final int aU = 2131427434;
        @ColorRes
        public static final int aV = 2131427402;
        @ColorRes
        public static final int aW = 2131427403;
        @ColorRes
        public static final int aX = 2131427404;
        @ColorRes
        public static final int aY = 2131427405;
        @ColorRes
        public static final int aZ = 2131427406;
        @ColorRes
        public static final int ba = 2131427407;
        @ColorRes
        public static final int bb = 2131427408;
        /**
         * bc ends the class by name at 2131427409, one below a at 2131427410. The upper block of
         * colors therefore starts exactly where the late names finish.
         */
        @ColorRes
        public static final int bc = 2131427409;
    }

    /**
     * Dimension constants, 154 fields from a to bX, with values from r at 2131165184 up to bX at
     * 2131165337. The difference is 153, so the count equals the width of the span. The lowest
     * thirty or so values are scattered across the names rather than held by a and b.
     */
    public static final class DimenIds {
        /**
         * a and b hold 2131165196 and 2131165197. r, c, j, at and av take the five lowest
         * dimension values, 2131165184 to 2131165188, so a is not the first dimension by number.
         */
        @DimenRes
        public static final int a = 2131165196;
        @DimenRes
        public static final int b = 2131165197;
        @DimenRes
        public static final int c = 2131165185;
        @DimenRes
        public static final int d = 2131165198;
        @DimenRes
        public static final int e = 2131165199;
        /**
         * From f at 2131165213 the single letters mostly climb one per field, g at 2131165214
         * through q at 2131165223. The exception is j, which sits down at 2131165186.
         */
        @DimenRes
        public static final int f = 2131165213;
        @DimenRes
        public static final int g = 2131165214;
        @DimenRes
        public static final int h = 2131165215;
        @DimenRes
        public static final int i = 2131165216;
        @DimenRes
        public static final int j = 2131165186;
        @DimenRes
        public static final int k = 2131165217;
        @DimenRes
        public static final int l = 2131165218;
        @DimenRes
        public static final int m = 2131165219;
        @DimenRes
        public static final int n = 2131165220;
        @DimenRes
        public static final int o = 2131165221;
        @DimenRes
        public static final int p = 2131165222;
        @DimenRes
        public static final int q = 2131165223;
        /**
         * r holds 2131165184, the lowest dimension value in the class; c at 2131165185 is next.
         */
        @DimenRes
        public static final int r = 2131165184;
        @DimenRes
        public static final int s = 2131165224;
        @DimenRes
        public static final int t = 2131165225;
        @DimenRes
        public static final int u = 2131165226;
        @DimenRes
        public static final int v = 2131165227;
        @DimenRes
        public static final int w = 2131165228;
        @DimenRes
        public static final int x = 2131165189;
        @DimenRes
        public static final int y = 2131165229;
        @DimenRes
        public static final int z = 2131165230;
        @DimenRes
        public static final int A = 2131165231;
        @DimenRes
        public static final int B = 2131165190;
        @DimenRes
        public static final int C = 2131165191;
        @DimenRes
        public static final int D = 2131165192;
        @DimenRes
        public static final int E = 2131165193;
        @DimenRes
        public static final int F = 2131165232;
        @DimenRes
        public static final int G = 2131165233;
        @DimenRes
        public static final int H = 2131165194;
        @DimenRes
        public static final int I = 2131165195;
        @DimenRes
        public static final int J = 2131165234;
        @DimenRes
        public static final int K = 2131165235;
        @DimenRes
        public static final int L = 2131165236;
        @DimenRes
        public static final int M = 2131165237;
        @DimenRes
        public static final int N = 2131165238;
        @DimenRes
        public static final int O = 2131165239;
        @DimenRes
        public static final int P = 2131165240;
        @DimenRes
        public static final int Q = 2131165241;
        @DimenRes
        public static final int R = 2131165242;
        @DimenRes
        public static final int S = 2131165243;
        @DimenRes
        public static final int T = 2131165244;
        @DimenRes
        public static final int U = 2131165245;
        @DimenRes
        public static final int V = 2131165246;
        @DimenRes
        public static final int W = 2131165247;
        @DimenRes
        public static final int X = 2131165248;
        @DimenRes
        public static final int Y = 2131165249;
        @DimenRes
        public static final int Z = 2131165250;
        @DimenRes
        public static final int aa = 2131165251;
        @DimenRes
        public static final int ab = 2131165252;
        @DimenRes
        public static final int ac = 2131165253;
        /**
         * ad drops to 2131165209 in the middle of the aa to as climb. That climb otherwise goes
         * 2131165251, 2131165252, 2131165253, then ae at 2131165254.
         */
        @DimenRes
        public static final int ad = 2131165209;
        @DimenRes
        public static final int ae = 2131165254;
        @DimenRes
        public static final int af = 2131165255;
        @DimenRes
        public static final int ag = 2131165256;
        @DimenRes
        public static final int ah = 2131165257;
        @DimenRes
        public static final int ai = 2131165258;
        @DimenRes
        public static final int aj = 2131165259;
        @DimenRes
        public static final int ak = 2131165260;
        @DimenRes
        public static final int al = 2131165261;
        @DimenRes
        public static final int am = 2131165262;
        @DimenRes
        public static final int an = 2131165263;
        @DimenRes
        public static final int ao = 2131165264;
        @DimenRes
        public static final int ap = 2131165265;
        @DimenRes
        public static final int aq = 2131165266;
        @DimenRes
        public static final int ar = 2131165267;
        @DimenRes
        public static final int as = 2131165268;
        @DimenRes
        public static final int at = 2131165187;
        @DimenRes
        public static final int au = 2131165269;
        @DimenRes
        public static final int av = 2131165188;
        @DimenRes
        public static final int aw = 2131165270;
        @DimenRes
        public static final int ax = 2131165271;
        @DimenRes
        public static final int ay = 2131165272;
        @DimenRes
        public static final int az = 2131165273;
        @DimenRes
        public static final int aA = 2131165274;
        @DimenRes
        public static final int aB = 2131165275;
        @DimenRes
        public static final int aC = 2131165276;
        @DimenRes
        public static final int aD = 2131165277;
        @DimenRes
        public static final int aE = 2131165278;
        @DimenRes
        public static final int aF = 2131165279;
        @DimenRes
        public static final int aG = 2131165280;
        @DimenRes
        public static final int aH = 2131165281;
        @DimenRes
        public static final int aI = 2131165282;
        @DimenRes
        public static final int aJ = 2131165283;
        @DimenRes
        public static final int aK = 2131165284;
        @DimenRes
        public static final int aL = 2131165285;
        @DimenRes
        public static final int aM = 2131165286;
        @DimenRes
        public static final int aN = 2131165287;
        @DimenRes
        public static final int aO = 2131165288;
        @DimenRes
        public static final int aP = 2131165289;
        @DimenRes
        public static final int aQ = 2131165290;
        @DimenRes
        public static final int aR = 2131165291;
        @DimenRes
        public static final int aS = 2131165292;
        @DimenRes
        public static final int aT = 2131165293;
        @DimenRes
        public static final int aU = 2131165294;
        @DimenRes
        public static final int aV = 2131165295;
        /**
         * aW, aZ, ba, bc, bd, be, bh, bk and bN all lie in the low block from 2131165200 to
         * 2131165208, interleaved with the higher names around them. Neighbours such as aW and aX
         * at 2131165296 are therefore far apart in value.
         */
        @DimenRes
        public static final int aW = 2131165200;
        @DimenRes
        public static final int aX = 2131165296;
        @DimenRes
        public static final int aY = 2131165297;
        @DimenRes
        public static final int aZ = 2131165201;
        @DimenRes
        public static final int ba = 2131165202;
        @DimenRes
        public static final int bb = 2131165298;
        @DimenRes
        public static final int bc = 2131165203;
        @DimenRes
        public static final int bd = 2131165204;
        @DimenRes
        public static final int be = 2131165205;
        @DimenRes
        public static final int bf = 2131165299;
        @DimenRes
        public static final int bg = 2131165300;
        @DimenRes
        public static final int bh = 2131165206;
        @DimenRes
        public static final int bi = 2131165301;
        @DimenRes
        public static final int bj = 2131165302;
        @DimenRes
        public static final int bk = 2131165207;
        @DimenRes
        public static final int bl = 2131165303;
        @DimenRes
        public static final int bm = 2131165304;
        @DimenRes
        public static final int bn = 2131165305;
        @DimenRes
        public static final int bo = 2131165306;
        @DimenRes
        public static final int bp = 2131165307;
        @DimenRes
        public static final int bq = 2131165308;
        @DimenRes
        public static final int br = 2131165309;
        @DimenRes
        public static final int bs = 2131165310;
        @DimenRes
        public static final int bt = 2131165311;
        @DimenRes
        public static final int bu = 2131165312;
        @DimenRes
        public static final int bv = 2131165313;
        @DimenRes
        public static final int bw = 2131165314;
        @DimenRes
        public static final int bx = 2131165315;
        @DimenRes
        public static final int by = 2131165316;
        @DimenRes
        public static final int bz = 2131165317;
        @DimenRes
        public static final int bA = 2131165318;
        @DimenRes
        public static final int bB = 2131165319;
        @DimenRes
        public static final int bC = 2131165320;
        @DimenRes
        public static final int bD = 2131165321;
        @DimenRes
        public static final int bE = 2131165322;
        @DimenRes
        public static final int bF = 2131165323;
        @DimenRes
        public static final int bG = 2131165324;
        /**
         * bH, bK and bL hold 2131165210, 2131165211 and 2131165212, closing the low block just
         * before f at 2131165213.
         */
        @DimenRes
        public static final int bH = 2131165210;
        @DimenRes
        public static final int bI = 2131165325;
        @DimenRes
        public static final int bJ = 2131165326;
        @DimenRes
        public static final int bK = 2131165211;
        @DimenRes
        public static final int bL = 2131165212;
        @DimenRes
        public static final int bM = 2131165327;
        @DimenRes
        public static final int bN = 2131165208;
        @DimenRes
        public static final int bO = 2131165328;
        @DimenRes
        public static final int bP = 2131165329;
        @DimenRes
        public static final int bQ = 2131165330;
        @DimenRes
        public static final int bR = 2131165331;
        @DimenRes
        public static final int bS = 2131165332;
        @DimenRes
        public static final int bT = 2131165333;
        @DimenRes
        public static final int bU = 2131165334;
        @DimenRes
        public static final int bV = 2131165335;
        @DimenRes
        public static final int bW = 2131165336;
        /**
         * bX holds the highest dimension value, 2131165337, one above bW.
         */
        @DimenRes
        public static final int bX = 2131165337;
    }

    /**
     * Drawable constants, 120 fields from a to bp, with values from a at 2130837504 to aM at
     * 2130837623. Unlike the other large holders, a to aF rise exactly one per field from
     * 2130837504 to 2130837587: 84 fields over 84 values. The order only breaks after that.
     */
    public static final class DrawableIds {
        @DrawableRes
        public static final int a = 2130837504;
        @DrawableRes
        public static final int b = 2130837505;
        @DrawableRes
        public static final int c = 2130837506;
        @DrawableRes
        public static final int d = 2130837507;
        @DrawableRes
        public static final int e = 2130837508;
        @DrawableRes
        public static final int f = 2130837509;
        @DrawableRes
        public static final int g = 2130837510;
        @DrawableRes
        public static final int h = 2130837511;
        @DrawableRes
        public static final int i = 2130837512;
        @DrawableRes
        public static final int j = 2130837513;
        @DrawableRes
        public static final int k = 2130837514;
        @DrawableRes
        public static final int l = 2130837515;
        @DrawableRes
        public static final int m = 2130837516;
        @DrawableRes
        public static final int n = 2130837517;
        @DrawableRes
        public static final int o = 2130837518;
        @DrawableRes
        public static final int p = 2130837519;
        @DrawableRes
        public static final int q = 2130837520;
        @DrawableRes
        public static final int r = 2130837521;
        @DrawableRes
        public static final int s = 2130837522;
        @DrawableRes
        public static final int t = 2130837523;
        @DrawableRes
        public static final int u = 2130837524;
        @DrawableRes
        public static final int v = 2130837525;
        @DrawableRes
        public static final int w = 2130837526;
        @DrawableRes
        public static final int x = 2130837527;
        @DrawableRes
        public static final int y = 2130837528;
        @DrawableRes
        public static final int z = 2130837529;
        @DrawableRes
        public static final int A = 2130837530;
        @DrawableRes
        public static final int B = 2130837531;
        @DrawableRes
        public static final int C = 2130837532;
        @DrawableRes
        public static final int D = 2130837533;
        @DrawableRes
        public static final int E = 2130837534;
        @DrawableRes
        public static final int F = 2130837535;
        @DrawableRes
        public static final int G = 2130837536;
        @DrawableRes
        public static final int H = 2130837537;
        @DrawableRes
        public static final int I = 2130837538;
        @DrawableRes
        public static final int J = 2130837539;
        @DrawableRes
        public static final int K = 2130837540;
        @DrawableRes
        public static final int L = 2130837541;
        @DrawableRes
        public static final int M = 2130837542;
        @DrawableRes
        public static final int N = 2130837543;
        @DrawableRes
        public static final int O = 2130837544;
        @DrawableRes
        public static final int P = 2130837545;
        @DrawableRes
        public static final int Q = 2130837546;
        @DrawableRes
        public static final int R = 2130837547;
        @DrawableRes
        public static final int S = 2130837548;
        @DrawableRes
        public static final int T = 2130837549;
        @DrawableRes
        public static final int U = 2130837550;
        @DrawableRes
        public static final int V = 2130837551;
        @DrawableRes
        public static final int W = 2130837552;
        @DrawableRes
        public static final int X = 2130837553;
        @DrawableRes
        public static final int Y = 2130837554;
        @DrawableRes
        public static final int Z = 2130837555;
        @DrawableRes
        public static final int aa = 2130837556;
        @DrawableRes
        public static final int ab = 2130837557;
        @DrawableRes
        public static final int ac = 2130837558;
        @DrawableRes
        public static final int ad = 2130837559;
        @DrawableRes
        public static final int ae = 2130837560;
        @DrawableRes
        public static final int af = 2130837561;
        @DrawableRes
        public static final int ag = 2130837562;
        @DrawableRes
        public static final int ah = 2130837563;
        @DrawableRes
        public static final int ai = 2130837564;
        @DrawableRes
        public static final int aj = 2130837565;
        @DrawableRes
        public static final int ak = 2130837566;
        @DrawableRes
        public static final int al = 2130837567;
        @DrawableRes
        public static final int am = 2130837568;
        @DrawableRes
        public static final int an = 2130837569;
        @DrawableRes
        public static final int ao = 2130837570;
        @DrawableRes
        public static final int ap = 2130837571;
        @DrawableRes
        public static final int aq = 2130837572;
        @DrawableRes
        public static final int ar = 2130837573;
        @DrawableRes
        public static final int as = 2130837574;
        @DrawableRes
        public static final int at = 2130837575;
        @DrawableRes
        public static final int au = 2130837576;
        @DrawableRes
        public static final int av = 2130837577;
        @DrawableRes
        public static final int aw = 2130837578;
        @DrawableRes
        public static final int ax = 2130837579;
        @DrawableRes
        public static final int ay = 2130837580;
        @DrawableRes
        public static final int az = 2130837581;
        @DrawableRes
        public static final int aA = 2130837582;
        @DrawableRes
        public static final int aB = 2130837583;
        @DrawableRes
        public static final int aC = 2130837584;
        @DrawableRes
        public static final int aD = 2130837585;
        @DrawableRes
        public static final int aE = 2130837586;
        @DrawableRes
        public static final int aF = 2130837587;
        /**
         * aG, aH and aI jump to 2130837618 through 2130837620, and aJ returns to 2130837588, one
         * above aF. The run from a therefore continues at aJ rather than at aG.
         */
        @DrawableRes
        public static final int aG = 2130837618;
        @DrawableRes
        public static final int aH = 2130837619;
        @DrawableRes
        public static final int aI = 2130837620;
        @DrawableRes
        public static final int aJ = 2130837588;
        /**
         * aK, aL and aM take 2130837621 to 2130837623, the top of the drawable range, before aN
         * falls back to 2130837589.
         */
        @DrawableRes
        public static final int aK = 2130837621;
        @DrawableRes
        public static final int aL = 2130837622;
        @DrawableRes
        public static final int aM = 2130837623;
        @DrawableRes
        public static final int aN = 2130837589;
        @DrawableRes
        public static final int aO = 2130837590;
        @DrawableRes
        public static final int aP = 2130837591;
        @DrawableRes
        public static final int aQ = 2130837592;
        @DrawableRes
        public static final int aR = 2130837593;
        @DrawableRes
        public static final int aS = 2130837594;
        @DrawableRes
        public static final int aT = 2130837595;
        @DrawableRes
        public static final int aU = 2130837596;
        @DrawableRes
        public static final int aV = 2130837597;
        @DrawableRes
        public static final int aW = 2130837598;
        @DrawableRes
        public static final int aX = 2130837599;
        @DrawableRes
        public static final int aY = 2130837600;
        @DrawableRes
        public static final int aZ = 2130837601;
        @DrawableRes
        public static final int ba = 2130837602;
        @DrawableRes
        public static final int bb = 2130837603;
        @DrawableRes
        public static final int bc = 2130837604;
        @DrawableRes
        public static final int bd = 2130837605;
        @DrawableRes
        public static final int be = 2130837606;
        @DrawableRes
        public static final int bf = 2130837607;
        @DrawableRes
        public static final int bg = 2130837608;
        /**
         * bh and bi hold 2130837616 and 2130837617. bj to bp fill 2130837609 to 2130837615,
         * between bg at 2130837608 and bh, so the two groups meet with no gap.
         */
        @DrawableRes
        public static final int bh = 2130837616;
        @DrawableRes
        public static final int bi = 2130837617;
        @DrawableRes
        public static final int bj = 2130837609;
        @DrawableRes
        public static final int bk = 2130837610;
        @DrawableRes
        public static final int bl = 2130837611;
        @DrawableRes
        public static final int bm = 2130837612;
        @DrawableRes
        public static final int bn = 2130837613;
        @DrawableRes
        public static final int bo = 2130837614;
        @DrawableRes
        public static final int bp = 2130837615;
    }

    /**
     * View id constants, nine fields from a to i holding 2131361792 to 2131361800. Only f is out
     * of step: it holds 2131361792, the lowest. a to e run from 2131361793 to 2131361797, and g to
     * i continue from 2131361798 to 2131361800.
     */
    public static final class ViewIds {
        @IdRes
        public static final int a = 2131361793;
        @IdRes
        public static final int b = 2131361794;
        @IdRes
        public static final int c = 2131361795;
        @IdRes
        public static final int d = 2131361796;
        @IdRes
        public static final int e = 2131361797;
        @IdRes
        public static final int f = 2131361792;
        @IdRes
        public static final int g = 2131361798;
        @IdRes
        public static final int h = 2131361799;
        @IdRes
        public static final int i = 2131361800;
    }

    /**
     * String constants, 47 fields from a to U, covering 2131099648 to 2131099694; the difference
     * is 46, so the count equals the width. The numbers come in blocks that do not follow the
     * names: a to j, then w to E, then T and U, then K to M, then k to v, then F to J, then N to
     * S.
     */
    public static final class StringIds {
        @StringRes
        public static final int a = 2131099648;
        @StringRes
        public static final int b = 2131099649;
        @StringRes
        public static final int c = 2131099650;
        @StringRes
        public static final int d = 2131099651;
        @StringRes
        public static final int e = 2131099652;
        @StringRes
        public static final int f = 2131099653;
        @StringRes
        public static final int g = 2131099654;
        @StringRes
        public static final int h = 2131099655;
        @StringRes
        public static final int i = 2131099656;
        @StringRes
        public static final int j = 2131099657;
        /**
         * k jumps to 2131099672 after j at 2131099657. The fourteen values in between belong to w
         * through E, to T and U, and to K through M.
         */
        @StringRes
        public static final int k = 2131099672;
        @StringRes
        public static final int l = 2131099673;
        @StringRes
        public static final int m = 2131099674;
        @StringRes
        public static final int n = 2131099675;
        @StringRes
        public static final int o = 2131099676;
        @StringRes
        public static final int p = 2131099677;
        @StringRes
        public static final int q = 2131099678;
        @StringRes
        public static final int r = 2131099679;
        @StringRes
        public static final int s = 2131099680;
        @StringRes
        public static final int t = 2131099681;
        @StringRes
        public static final int u = 2131099682;
        @StringRes
        public static final int v = 2131099683;
        /**
         * w resumes right after j, at 2131099658. The run continues through x, y, z and the
         * capitals A to E, ending at 2131099666.
         */
        @StringRes
        public static final int w = 2131099658;
        @StringRes
        public static final int x = 2131099659;
        @StringRes
        public static final int y = 2131099660;
        @StringRes
        public static final int z = 2131099661;
        @StringRes
        public static final int A = 2131099662;
        @StringRes
        public static final int B = 2131099663;
        @StringRes
        public static final int C = 2131099664;
        @StringRes
        public static final int D = 2131099665;
        @StringRes
        public static final int E = 2131099666;
        @StringRes
        public static final int F = 2131099684;
        @StringRes
        public static final int G = 2131099685;
        @StringRes
        public static final int H = 2131099686;
        @StringRes
        public static final int I = 2131099687;
        @StringRes
        public static final int J = 2131099688;
        @StringRes
        public static final int K = 2131099669;
        @StringRes
        public static final int L = 2131099670;
        @StringRes
        public static final int M = 2131099671;
        @StringRes
        public static final int N = 2131099689;
        @StringRes
        public static final int O = 2131099690;
        @StringRes
        public static final int P = 2131099691;
        @StringRes
        public static final int Q = 2131099692;
        @StringRes
        public static final int R = 2131099693;
        @StringRes
        public static final int S = 2131099694;
        /**
         * T and U, the last fields by name, hold 2131099667 and 2131099668, just below K at
         * 2131099669.
         */
        @StringRes
        public static final int T = 2131099667;
        @StringRes
        public static final int U = 2131099668;
    }

    /**
     * Attribute constants, 314 fields from a to fb, with values from bg at 2130771968 to V at
     * 2130772281. The difference is 313, so again the count equals the width. Name order is
     * scrambled far more than in the other holders, so find an attribute by its number rather than
     * by its position in this list.
     */
    public static final class AttrIds {
        /**
         * a and b hold 2130772038 and 2130772039, but c falls back to 2130772032 and d to
         * 2130772037. Even the first four names are out of numeric order.
         */
        @android.support.annotation.AttrRes
        public static final int a = 2130772038;
        @android.support.annotation.AttrRes
        public static final int b = 2130772039;
        @android.support.annotation.AttrRes
        public static final int c = 2130772032;
        @android.support.annotation.AttrRes
        public static final int d = 2130772037;
        @android.support.annotation.AttrRes
        public static final int e = 2130772034;
        @android.support.annotation.AttrRes
        public static final int f = 2130772033;
        @android.support.annotation.AttrRes
        public static final int g = 2130772028;
        /**
         * h at 2130772027 is one below g and two below i. From h the values climb without a gap
         * through i, D, E, c, f, e, j, k, d, a and b, reaching 2130772039.
         */
        @android.support.annotation.AttrRes
        public static final int h = 2130772027;
        @android.support.annotation.AttrRes
        public static final int i = 2130772029;
        @android.support.annotation.AttrRes
        public static final int j = 2130772035;
        @android.support.annotation.AttrRes
        public static final int k = 2130772036;
        @android.support.annotation.AttrRes
        public static final int l = 2130772065;
        @android.support.annotation.AttrRes
        public static final int m = 2130772061;
        @android.support.annotation.AttrRes
        public static final int n = 2130772184;
        @android.support.annotation.AttrRes
        public static final int o = 2130772040;
        @android.support.annotation.AttrRes
        public static final int p = 2130772041;
        @android.support.annotation.AttrRes
        public static final int q = 2130772044;
        @android.support.annotation.AttrRes
        public static final int r = 2130772043;
        @android.support.annotation.AttrRes
        public static final int s = 2130772046;
        @android.support.annotation.AttrRes
        public static final int t = 2130772048;
        @android.support.annotation.AttrRes
        public static final int u = 2130772047;
        @android.support.annotation.AttrRes
        public static final int v = 2130772052;
        @android.support.annotation.AttrRes
        public static final int w = 2130772049;
        @android.support.annotation.AttrRes
        public static final int x = 2130772054;
        @android.support.annotation.AttrRes
        public static final int y = 2130772050;
        @android.support.annotation.AttrRes
        public static final int z = 2130772051;
        @android.support.annotation.AttrRes
        public static final int A = 2130772045;
        @android.support.annotation.AttrRes
        public static final int B = 2130772042;
        @android.support.annotation.AttrRes
        public static final int C = 2130772053;
        @android.support.annotation.AttrRes
        public static final int D = 2130772030;
        @android.support.annotation.AttrRes
        public static final int E = 2130772031;
        @android.support.annotation.AttrRes
        public static final int F = 2130772186;
        @android.support.annotation.AttrRes
        public static final int G = 2130772185;
        @android.support.annotation.AttrRes
        public static final int H = 2130772073;
        @android.support.annotation.AttrRes
        public static final int I = 2130772109;
        @android.support.annotation.AttrRes
        public static final int J = 2130772110;
        @android.support.annotation.AttrRes
        public static final int K = 2130772108;
        @android.support.annotation.AttrRes
        public static final int L = 2130772111;
        @android.support.annotation.AttrRes
        public static final int M = 2130772133;
        @android.support.annotation.AttrRes
        public static final int N = 2130772151;
        @android.support.annotation.AttrRes
        public static final int O = 2130772169;
        @android.support.annotation.AttrRes
        public static final int P = 2130772170;
        @android.support.annotation.AttrRes
        public static final int Q = 2130772116;
        /**
         * R, T and S hold 2130771980, 2130771981 and 2130771982, so S and T are swapped relative
         * to their names. R sits one above bb at 2130771979.
         */
        @android.support.annotation.AttrRes
        public static final int R = 2130771980;
        @android.support.annotation.AttrRes
        public static final int S = 2130771982;
        @android.support.annotation.AttrRes
        public static final int T = 2130771981;
        /**
         * U and V hold 2130772280 and 2130772281, the two highest attribute values in the class.
         */
        @android.support.annotation.AttrRes
        public static final int U = 2130772280;
        @android.support.annotation.AttrRes
        public static final int V = 2130772281;
        @android.support.annotation.AttrRes
        public static final int W = 2130772171;
        @android.support.annotation.AttrRes
        public static final int X = 2130772178;
        @android.support.annotation.AttrRes
        public static final int Y = 2130772131;
        @android.support.annotation.AttrRes
        public static final int Z = 2130772204;
        @android.support.annotation.AttrRes
        public static final int aa = 2130772130;
        @android.support.annotation.AttrRes
        public static final int ab = 2130772132;
        @android.support.annotation.AttrRes
        public static final int ac = 2130772176;
        @android.support.annotation.AttrRes
        public static final int ad = 2130772070;
        @android.support.annotation.AttrRes
        public static final int ae = 2130772162;
        @android.support.annotation.AttrRes
        public static final int af = 2130772163;
        @android.support.annotation.AttrRes
        public static final int ag = 2130772067;
        @android.support.annotation.AttrRes
        public static final int ah = 2130772114;
        @android.support.annotation.AttrRes
        public static final int ai = 2130772115;
        @android.support.annotation.AttrRes
        public static final int aj = 2130772113;
        @android.support.annotation.AttrRes
        public static final int ak = 2130772066;
        @android.support.annotation.AttrRes
        public static final int al = 2130772269;
        @android.support.annotation.AttrRes
        public static final int am = 2130772001;
        @android.support.annotation.AttrRes
        public static final int an = 2130772117;
        @android.support.annotation.AttrRes
        public static final int ao = 2130772118;
        @android.support.annotation.AttrRes
        public static final int ap = 2130772152;
        @android.support.annotation.AttrRes
        public static final int aq = 2130772153;
        @android.support.annotation.AttrRes
        public static final int ar = 2130772119;
        @android.support.annotation.AttrRes
        public static final int as = 2130772120;
        @android.support.annotation.AttrRes
        public static final int at = 2130772209;
        @android.support.annotation.AttrRes
        public static final int au = 2130771998;
        @android.support.annotation.AttrRes
        public static final int av = 2130772271;
        @android.support.annotation.AttrRes
        public static final int aw = 2130772270;
        @android.support.annotation.AttrRes
        public static final int ax = 2130772146;
        @android.support.annotation.AttrRes
        public static final int ay = 2130772140;
        @android.support.annotation.AttrRes
        public static final int az = 2130772165;
        /**
         * aA through aI, together with aR, cover 2130772098 to 2130772107. aG is lowest at
         * 2130772098, aB highest at 2130772107, and aR sits at 2130772106.
         */
        @android.support.annotation.AttrRes
        public static final int aA = 2130772100;
        @android.support.annotation.AttrRes
        public static final int aB = 2130772107;
        @android.support.annotation.AttrRes
        public static final int aC = 2130772104;
        @android.support.annotation.AttrRes
        public static final int aD = 2130772102;
        @android.support.annotation.AttrRes
        public static final int aE = 2130772103;
        @android.support.annotation.AttrRes
        public static final int aF = 2130772101;
        @android.support.annotation.AttrRes
        public static final int aG = 2130772098;
        @android.support.annotation.AttrRes
        public static final int aH = 2130772099;
        @android.support.annotation.AttrRes
        public static final int aI = 2130772105;
        @android.support.annotation.AttrRes
        public static final int aJ = 2130772214;
        /**
         * aK through aP hold 2130771990 to 2130771995 in the value order aO, aK, aM, aN, aP, aL.
         * bE at 2130771989 sits just below them.
         */
        @android.support.annotation.AttrRes
        public static final int aK = 2130771991;
        @android.support.annotation.AttrRes
        public static final int aL = 2130771995;
        @android.support.annotation.AttrRes
        public static final int aM = 2130771992;
        @android.support.annotation.AttrRes
        public static final int aN = 2130771993;
        @android.support.annotation.AttrRes
        public static final int aO = 2130771990;
        @android.support.annotation.AttrRes
        public static final int aP = 2130771994;
        @android.support.annotation.AttrRes
        public static final int aQ = 2130772141;
        @android.support.annotation.AttrRes
        public static final int aR = 2130772106;
        @android.support.annotation.AttrRes
        public static final int aS = 2130772250;
        @android.support.annotation.AttrRes
        public static final int aT = 2130772251;
        @android.support.annotation.AttrRes
        public static final int aU = 2130772253;
        @android.support.annotation.AttrRes
        public static final int aV = 2130772252;
        @android.support.annotation.AttrRes
        public static final int aW = 2130771983;
        @android.support.annotation.AttrRes
        public static final int aX = 2130772208;
        @android.support.annotation.AttrRes
        public static final int aY = 2130772059;
        @android.support.annotation.AttrRes
        public static final int aZ = 2130772058;
        @android.support.annotation.AttrRes
        public static final int ba = 2130771973;
        @android.support.annotation.AttrRes
        public static final int bb = 2130771979;
        @android.support.annotation.AttrRes
        public static final int bc = 2130772072;
        @android.support.annotation.AttrRes
        public static final int bd = 2130772182;
        @android.support.annotation.AttrRes
        public static final int be = 2130772071;
        @android.support.annotation.AttrRes
        public static final int bf = 2130772167;
        /**
         * bg holds the lowest attribute value, 2130771968. bD at 2130771969 and bQ at 2130771970
         * follow it, then ez at 2130771971 and cD at 2130771972.
         */
        @android.support.annotation.AttrRes
        public static final int bg = 2130771968;
        @android.support.annotation.AttrRes
        public static final int bh = 2130772090;
        @android.support.annotation.AttrRes
        public static final int bi = 2130772062;
        @android.support.annotation.AttrRes
        public static final int bj = 2130772079;
        @android.support.annotation.AttrRes
        public static final int bk = 2130772078;
        @android.support.annotation.AttrRes
        public static final int bl = 2130772121;
        @android.support.annotation.AttrRes
        public static final int bm = 2130771996;
        @android.support.annotation.AttrRes
        public static final int bn = 2130772248;
        @android.support.annotation.AttrRes
        public static final int bo = 2130772249;
        @android.support.annotation.AttrRes
        public static final int bp = 2130772000;
        @android.support.annotation.AttrRes
        public static final int bq = 2130772007;
        @android.support.annotation.AttrRes
        public static final int br = 2130772147;
        @android.support.annotation.AttrRes
        public static final int bs = 2130772134;
        @android.support.annotation.AttrRes
        public static final int bt = 2130772138;
        @android.support.annotation.AttrRes
        public static final int bu = 2130772137;
        @android.support.annotation.AttrRes
        public static final int bv = 2130772135;
        @android.support.annotation.AttrRes
        public static final int bw = 2130772136;
        @android.support.annotation.AttrRes
        public static final int bx = 2130772139;
        @android.support.annotation.AttrRes
        public static final int by = 2130772174;
        @android.support.annotation.AttrRes
        public static final int bz = 2130772179;
        @android.support.annotation.AttrRes
        public static final int bA = 2130772168;
        @android.support.annotation.AttrRes
        public static final int bB = 2130772210;
        @android.support.annotation.AttrRes
        public static final int bC = 2130772194;
        @android.support.annotation.AttrRes
        public static final int bD = 2130771969;
        @android.support.annotation.AttrRes
        public static final int bE = 2130771989;
        @android.support.annotation.AttrRes
        public static final int bF = 2130772254;
        @android.support.annotation.AttrRes
        public static final int bG = 2130772247;
        @android.support.annotation.AttrRes
        public static final int bH = 2130772246;
        @android.support.annotation.AttrRes
        public static final int bI = 2130772064;
        @android.support.annotation.AttrRes
        public static final int bJ = 2130771984;
        @android.support.annotation.AttrRes
        public static final int bK = 2130771977;
        @android.support.annotation.AttrRes
        public static final int bL = 2130772206;
        @android.support.annotation.AttrRes
        public static final int bM = 2130772080;
        @android.support.annotation.AttrRes
        public static final int bN = 2130771986;
        @android.support.annotation.AttrRes
        public static final int bO = 2130771999;
        @android.support.annotation.AttrRes
        public static final int bP = 2130772203;
        @android.support.annotation.AttrRes
        public static final int bQ = 2130771970;
        @android.support.annotation.AttrRes
        public static final int bR = 2130772192;
        @android.support.annotation.AttrRes
        public static final int bS = 2130772190;
        @android.support.annotation.AttrRes
        public static final int bT = 2130771988;
        @android.support.annotation.AttrRes
        public static final int bU = 2130772193;
        @android.support.annotation.AttrRes
        public static final int bV = 2130772191;
        @android.support.annotation.AttrRes
        public static final int bW = 2130772154;
        @android.support.annotation.AttrRes
        public static final int bX = 2130772205;
        @android.support.annotation.AttrRes
        public static final int bY = 2130772199;
        @android.support.annotation.AttrRes
        public static final int bZ = 2130772157;
        @android.support.annotation.AttrRes
        public static final int ca = 2130772159;
        @android.support.annotation.AttrRes
        public static final int cb = 2130772156;
        @android.support.annotation.AttrRes
        public static final int cc = 2130772149;
        @android.support.annotation.AttrRes
        public static final int cd = 2130772150;
        @android.support.annotation.AttrRes
        public static final int ce = 2130772161;
        @android.support.annotation.AttrRes
        public static final int cf = 2130772160;
        @android.support.annotation.AttrRes
        public static final int cg = 2130772158;
        @android.support.annotation.AttrRes
        public static final int ch = 2130772010;
        @android.support.annotation.AttrRes
        public static final int ci = 2130772011;
        @android.support.annotation.AttrRes
        public static final int cj = 2130772097;
        @android.support.annotation.AttrRes
        public static final int ck = 2130772060;
        @android.support.annotation.AttrRes
        public static final int cl = 2130772005;
        @android.support.annotation.AttrRes
        public static final int cm = 2130772002;
        @android.support.annotation.AttrRes
        public static final int cn = 2130772129;
        @android.support.annotation.AttrRes
        public static final int co = 2130772091;
        @android.support.annotation.AttrRes
        public static final int cp = 2130772085;
        @android.support.annotation.AttrRes
        public static final int cq = 2130772087;
        @android.support.annotation.AttrRes
        public static final int cr = 2130772086;
        @android.support.annotation.AttrRes
        public static final int cs = 2130772088;
        @android.support.annotation.AttrRes
        public static final int ct = 2130772089;
        @android.support.annotation.AttrRes
        public static final int cu = 2130771978;
        @android.support.annotation.AttrRes
        public static final int cv = 2130772274;
        @android.support.annotation.AttrRes
        public static final int cw = 2130772218;
        @android.support.annotation.AttrRes
        public static final int cx = 2130772268;
        @android.support.annotation.AttrRes
        public static final int cy = 2130772180;
        @android.support.annotation.AttrRes
        public static final int cz = 2130772189;
        @android.support.annotation.AttrRes
        public static final int cA = 2130772003;
        @android.support.annotation.AttrRes
        public static final int cB = 2130772273;
        @android.support.annotation.AttrRes
        public static final int cC = 2130772272;
        @android.support.annotation.AttrRes
        public static final int cD = 2130771972;
        @android.support.annotation.AttrRes
        public static final int cE = 2130772195;
        @android.support.annotation.AttrRes
        public static final int cF = 2130772197;
        @android.support.annotation.AttrRes
        public static final int cG = 2130772278;
        @android.support.annotation.AttrRes
        public static final int cH = 2130772277;
        @android.support.annotation.AttrRes
        public static final int cI = 2130772198;
        @android.support.annotation.AttrRes
        public static final int cJ = 2130772094;
        @android.support.annotation.AttrRes
        public static final int cK = 2130772096;
        @android.support.annotation.AttrRes
        public static final int cL = 2130772095;
        @android.support.annotation.AttrRes
        public static final int cM = 2130772257;
        @android.support.annotation.AttrRes
        public static final int cN = 2130772256;
        @android.support.annotation.AttrRes
        public static final int cO = 2130772255;
        @android.support.annotation.AttrRes
        public static final int cP = 2130772258;
        @android.support.annotation.AttrRes
        public static final int cQ = 2130772259;
        @android.support.annotation.AttrRes
        public static final int cR = 2130772076;
        @android.support.annotation.AttrRes
        public static final int cS = 2130771997;
        @android.support.annotation.AttrRes
        public static final int cT = 2130772077;
        @android.support.annotation.AttrRes
        public static final int cU = 2130772187;
        @android.support.annotation.AttrRes
        public static final int cV = 2130772175;
        @android.support.annotation.AttrRes
        public static final int cW = 2130771987;
        @android.support.annotation.AttrRes
        public static final int cX = 2130771985;
        @android.support.annotation.AttrRes
        public static final int cY = 2130772216;
        @android.support.annotation.AttrRes
        public static final int cZ = 2130772207;
        @android.support.annotation.AttrRes
        public static final int da = 2130772122;
        @android.support.annotation.AttrRes
        public static final int db = 2130772123;
        @android.support.annotation.AttrRes
        public static final int dc = 2130772124;
        @android.support.annotation.AttrRes
        public static final int dd = 2130772125;
        @android.support.annotation.AttrRes
        public static final int de = 2130772201;
        @android.support.annotation.AttrRes
        public static final int df = 2130772173;
        @android.support.annotation.AttrRes
        public static final int dg = 2130772145;
        @android.support.annotation.AttrRes
        public static final int dh = 2130772144;
        @android.support.annotation.AttrRes
        public static final int di = 2130772212;
        @android.support.annotation.AttrRes
        public static final int dj = 2130772211;
        @android.support.annotation.AttrRes
        public static final int dk = 2130772084;
        @android.support.annotation.AttrRes
        public static final int dl = 2130772126;
        @android.support.annotation.AttrRes
        public static final int dm = 2130772068;
        @android.support.annotation.AttrRes
        public static final int dn = 2130772069;
        /**
         * do__ keeps its trailing underscores. A bare do cannot be a Java identifier because it is
         * a reserved word, so any rename of this field must still avoid that spelling.
         */
        @android.support.annotation.AttrRes
        public static final int do__ = 2130772183;
        @android.support.annotation.AttrRes
        public static final int dp = 2130772181;
        @android.support.annotation.AttrRes
        public static final int dq = 2130772229;
        @android.support.annotation.AttrRes
        public static final int dr = 2130772006;
        @android.support.annotation.AttrRes
        public static final int ds = 2130772004;
        @android.support.annotation.AttrRes
        public static final int dt = 2130772200;
        @android.support.annotation.AttrRes
        public static final int du = 2130772166;
        @android.support.annotation.AttrRes
        public static final int dv = 2130772063;
        @android.support.annotation.AttrRes
        public static final int dw = 2130772127;
        @android.support.annotation.AttrRes
        public static final int dx = 2130772228;
        @android.support.annotation.AttrRes
        public static final int dy = 2130772012;
        @android.support.annotation.AttrRes
        public static final int dz = 2130772202;
        @android.support.annotation.AttrRes
        public static final int dA = 2130772196;
        @android.support.annotation.AttrRes
        public static final int dB = 2130772008;
        @android.support.annotation.AttrRes
        public static final int dC = 2130772009;
        @android.support.annotation.AttrRes
        public static final int dD = 2130772155;
        @android.support.annotation.AttrRes
        public static final int dE = 2130772142;
        @android.support.annotation.AttrRes
        public static final int dF = 2130772188;
        @android.support.annotation.AttrRes
        public static final int dG = 2130772217;
        @android.support.annotation.AttrRes
        public static final int dH = 2130771974;
        @android.support.annotation.AttrRes
        public static final int dI = 2130772261;
        @android.support.annotation.AttrRes
        public static final int dJ = 2130772276;
        @android.support.annotation.AttrRes
        public static final int dK = 2130771976;
        @android.support.annotation.AttrRes
        public static final int dL = 2130772215;
        @android.support.annotation.AttrRes
        public static final int dM = 2130772226;
        @android.support.annotation.AttrRes
        public static final int dN = 2130772227;
        @android.support.annotation.AttrRes
        public static final int dO = 2130772128;
        @android.support.annotation.AttrRes
        public static final int dP = 2130772225;
        /**
         * dQ to dX spread over 2130772230 to 2130772237 in shuffled order: dT 2130772230, dU
         * 2130772231, dR 2130772232, dQ 2130772233, dX 2130772234, dS 2130772235, dW 2130772236
         * and dV 2130772237.
         */
        @android.support.annotation.AttrRes
        public static final int dQ = 2130772233;
        @android.support.annotation.AttrRes
        public static final int dR = 2130772232;
        @android.support.annotation.AttrRes
        public static final int dS = 2130772235;
        @android.support.annotation.AttrRes
        public static final int dT = 2130772230;
        @android.support.annotation.AttrRes
        public static final int dU = 2130772231;
        @android.support.annotation.AttrRes
        public static final int dV = 2130772237;
        @android.support.annotation.AttrRes
        public static final int dW = 2130772236;
        @android.support.annotation.AttrRes
        public static final int dX = 2130772234;
        /**
         * dY, dZ and ea count down: 2130772245, 2130772244 and 2130772243. eb to ef continue below
         * them, in mixed order, down to ee at 2130772238.
         */
        @android.support.annotation.AttrRes
        public static final int dY = 2130772245;
        @android.support.annotation.AttrRes
        public static final int dZ = 2130772244;
        @android.support.annotation.AttrRes
        public static final int ea = 2130772243;
        @android.support.annotation.AttrRes
        public static final int eb = 2130772241;
        @android.support.annotation.AttrRes
        public static final int ec = 2130772242;
        @android.support.annotation.AttrRes
        public static final int ed = 2130772240;
        @android.support.annotation.AttrRes
        public static final int ee = 2130772238;
        @android.support.annotation.AttrRes
        public static final int ef = 2130772239;
        @android.support.annotation.AttrRes
        public static final int eg = 2130772016;
        @android.support.annotation.AttrRes
        public static final int eh = 2130772055;
        @android.support.annotation.AttrRes
        public static final int ei = 2130772092;
        @android.support.annotation.AttrRes
        public static final int ej = 2130772093;
        @android.support.annotation.AttrRes
        public static final int ek = 2130772057;
        @android.support.annotation.AttrRes
        public static final int el = 2130772082;
        @android.support.annotation.AttrRes
        public static final int em = 2130772081;
        @android.support.annotation.AttrRes
        public static final int en = 2130772056;
        @android.support.annotation.AttrRes
        public static final int eo = 2130772112;
        @android.support.annotation.AttrRes
        public static final int ep = 2130772164;
        @android.support.annotation.AttrRes
        public static final int eq = 2130772083;
        @android.support.annotation.AttrRes
        public static final int er = 2130772279;
        @android.support.annotation.AttrRes
        public static final int es = 2130772172;
        @android.support.annotation.AttrRes
        public static final int et = 2130772224;
        @android.support.annotation.AttrRes
        public static final int eu = 2130772219;
        @android.support.annotation.AttrRes
        public static final int ev = 2130772220;
        @android.support.annotation.AttrRes
        public static final int ew = 2130772013;
        @android.support.annotation.AttrRes
        public static final int ex = 2130772014;
        @android.support.annotation.AttrRes
        public static final int ey = 2130772015;
        @android.support.annotation.AttrRes
        public static final int ez = 2130771971;
        @android.support.annotation.AttrRes
        public static final int eA = 2130772148;
        /**
         * eB to eH all lie between 2130772260 and 2130772267, with eH lowest and eG highest. The
         * one value in that span they leave out, 2130772261, belongs to dI.
         */
        @android.support.annotation.AttrRes
        public static final int eB = 2130772262;
        @android.support.annotation.AttrRes
        public static final int eC = 2130772266;
        @android.support.annotation.AttrRes
        public static final int eD = 2130772264;
        @android.support.annotation.AttrRes
        public static final int eE = 2130772263;
        @android.support.annotation.AttrRes
        public static final int eF = 2130772265;
        @android.support.annotation.AttrRes
        public static final int eG = 2130772267;
        @android.support.annotation.AttrRes
        public static final int eH = 2130772260;
        @android.support.annotation.AttrRes
        public static final int eI = 2130772275;
        @android.support.annotation.AttrRes
        public static final int eJ = 2130771975;
        @android.support.annotation.AttrRes
        public static final int eK = 2130772143;
        @android.support.annotation.AttrRes
        public static final int eL = 2130772075;
        @android.support.annotation.AttrRes
        public static final int eM = 2130772074;
        @android.support.annotation.AttrRes
        public static final int eN = 2130772221;
        @android.support.annotation.AttrRes
        public static final int eO = 2130772222;
        @android.support.annotation.AttrRes
        public static final int eP = 2130772223;
        @android.support.annotation.AttrRes
        public static final int eQ = 2130772177;
        @android.support.annotation.AttrRes
        public static final int eR = 2130772213;
        /**
         * eS to fb fill 2130772017 to 2130772026: eS is 2130772017, fb 2130772018 and eT
         * 2130772019, and the rest run up to fa at 2130772026. fa is one below h at 2130772027,
         * and eg at 2130772016 sits just below eS.
         */
        @android.support.annotation.AttrRes
        public static final int eS = 2130772017;
        @android.support.annotation.AttrRes
        public static final int eT = 2130772019;
        @android.support.annotation.AttrRes
        public static final int eU = 2130772020;
        @android.support.annotation.AttrRes
        public static final int eV = 2130772024;
        @android.support.annotation.AttrRes
        public static final int eW = 2130772022;
        @android.support.annotation.AttrRes
        public static final int eX = 2130772021;
        @android.support.annotation.AttrRes
        public static final int eY = 2130772023;
        @android.support.annotation.AttrRes
        public static final int eZ = 2130772025;
        @android.support.annotation.AttrRes
        public static final int fa = 2130772026;
        @android.support.annotation.AttrRes
        public static final int fb = 2130772018;
    }
}
