package com.talrolin.lib.toolkit;

import android.support.annotation.ai;
import android.support.annotation.l;
import android.support.annotation.m;
import android.support.annotation.o;
import android.support.annotation.r;
import android.support.annotation.u;

/**
 * Every field below is a public static final int with a literal initializer, which makes it a
 * compile-time constant. The Java compiler copies such values into each class that reads them.
 * After a number here changes, every user must be recompiled, or it keeps the old number. Because
 * they are constants, the fields can also be used as switch case labels. The eight nested groups
 * use ranges that never overlap: the lowest is AttrIds at 2130771968 to 2130772281, the highest is
 * LayoutIds at 2131492864 to 2131493037. A value from one group therefore never equals a value
 * from another, so case labels drawn from several groups cannot collide. The largest value,
 * 2131493037, is 2147483647 − 2131493037 = 15990610 below the int maximum. Adding more than that
 * to any value here wraps it to a negative number.
 */
public final class ResourceIds {
    /**
     * 174 fields lie between 2131492864 and 2131493037, a span of exactly 174 numbers. Field order
     * does not follow number order, so callers must read each value by name, never as an offset
     * from another field.
     */
    public static final class LayoutIds {
        @r
        public static final int a = 2131492864;
        @r
        public static final int b = 2131492865;
        @r
        public static final int c = 2131492866;
        @r
        public static final int d = 2131492867;
        /**
         * e is the first field out of step. It holds 2131493003, while the next number after d's
         * 2131492867 belongs to g.
         */
        @r
        public static final int e = 2131493003;
        @r
        public static final int f = 2131492970;
        @r
        public static final int g = 2131492868;
        @r
        public static final int h = 2131492969;
        @r
        public static final int i = 2131492965;
        @r
        public static final int j = 2131492869;
        @r
        public static final int k = 2131492936;
        @r
        public static final int l = 2131492935;
        @r
        public static final int m = 2131493000;
        @r
        public static final int n = 2131492971;
        @r
        public static final int o = 2131493007;
        @r
        public static final int p = 2131493001;
        @r
        public static final int q = 2131492870;
        @r
        public static final int r = 2131492871;
        @r
        public static final int s = 2131492967;
        @r
        public static final int t = 2131492966;
        @r
        public static final int u = 2131492937;
        @r
        public static final int v = 2131493002;
        @r
        public static final int w = 2131493016;
        @r
        public static final int x = 2131492938;
        @r
        public static final int y = 2131492900;
        @r
        public static final int z = 2131492958;
        @r
        public static final int A = 2131492924;
        @r
        public static final int B = 2131492928;
        @r
        public static final int C = 2131492907;
        @r
        public static final int D = 2131493032;
        @r
        public static final int E = 2131492926;
        @r
        public static final int F = 2131492908;
        @r
        public static final int G = 2131492945;
        @r
        public static final int H = 2131493004;
        @r
        public static final int I = 2131492909;
        @r
        public static final int J = 2131492910;
        @r
        public static final int K = 2131492911;
        @r
        public static final int L = 2131492961;
        @r
        public static final int M = 2131493012;
        @r
        public static final int N = 2131492920;
        @r
        public static final int O = 2131492921;
        @r
        public static final int P = 2131492929;
        @r
        public static final int Q = 2131492948;
        @r
        public static final int R = 2131492955;
        @r
        public static final int S = 2131492954;
        @r
        public static final int T = 2131492968;
        @r
        public static final int U = 2131492941;
        @r
        public static final int V = 2131492988;
        @r
        public static final int W = 2131492995;
        @r
        public static final int X = 2131492994;
        @r
        public static final int Y = 2131492993;
        @r
        public static final int Z = 2131492992;
        @r
        public static final int aa = 2131492888;
        @r
        public static final int ab = 2131492972;
        @r
        public static final int ac = 2131493029;
        @r
        public static final int ad = 2131493030;
        @r
        public static final int ae = 2131492912;
        @r
        public static final int af = 2131493022;
        @r
        public static final int ag = 2131492895;
        @r
        public static final int ah = 2131492896;
        @r
        public static final int ai = 2131492897;
        @r
        public static final int aj = 2131492939;
        @r
        public static final int ak = 2131492960;
        @r
        public static final int al = 2131492922;
        @r
        public static final int am = 2131492923;
        @r
        public static final int an = 2131492913;
        @r
        public static final int ao = 2131492933;
        @r
        public static final int ap = 2131492997;
        @r
        public static final int aq = 2131492872;
        @r
        public static final int ar = 2131492873;
        @r
        public static final int as = 2131492889;
        @r
        public static final int at = 2131492943;
        @r
        public static final int au = 2131493017;
        @r
        public static final int av = 2131492930;
        @r
        public static final int aw = 2131492940;
        @r
        public static final int ax = 2131493013;
        @r
        public static final int ay = 2131492874;
        @r
        public static final int az = 2131492875;
        @r
        public static final int aA = 2131492986;
        @r
        public static final int aB = 2131492914;
        @r
        public static final int aC = 2131493018;
        @r
        public static final int aD = 2131493020;
        @r
        public static final int aE = 2131492885;
        @r
        public static final int aF = 2131492942;
        @r
        public static final int aG = 2131493028;
        @r
        public static final int aH = 2131493026;
        @r
        public static final int aI = 2131493023;
        @r
        public static final int aJ = 2131493024;
        @r
        public static final int aK = 2131493025;
        @r
        public static final int aL = 2131493037;
        @r
        public static final int aM = 2131493006;
        @r
        public static final int aN = 2131492927;
        @r
        public static final int aO = 2131492925;
        @r
        public static final int aP = 2131492901;
        @r
        public static final int aQ = 2131492991;
        @r
        public static final int aR = 2131492931;
        @r
        public static final int aS = 2131492890;
        @r
        public static final int aT = 2131492886;
        @r
        public static final int aU = 2131493015;
        @r
        public static final int aV = 2131493009;
        @r
        public static final int aW = 2131493008;
        @r
        public static final int aX = 2131492918;
        @r
        public static final int aY = 2131492947;
        @r
        public static final int aZ = 2131492919;
        @r
        public static final int ba = 2131493031;
        @r
        public static final int bb = 2131492876;
        @r
        public static final int bc = 2131492877;
        @r
        public static final int bd = 2131492963;
        @r
        public static final int be = 2131492998;
        @r
        public static final int bf = 2131492999;
        @r
        public static final int bg = 2131492915;
        @r
        public static final int bh = 2131493034;
        @r
        public static final int bi = 2131493014;
        @r
        public static final int bj = 2131493010;
        @r
        public static final int bk = 2131492902;
        @r
        public static final int bl = 2131492898;
        @r
        public static final int bm = 2131492953;
        @r
        public static final int bn = 2131492949;
        @r
        public static final int bo = 2131492950;
        @r
        public static final int bp = 2131492934;
        @r
        public static final int bq = 2131492974;
        @r
        public static final int br = 2131492973;
        @r
        public static final int bs = 2131492975;
        @r
        public static final int bt = 2131492980;
        @r
        public static final int bu = 2131492976;
        @r
        public static final int bv = 2131492982;
        @r
        public static final int bw = 2131492977;
        @r
        public static final int bx = 2131492978;
        @r
        public static final int by = 2131492979;
        @r
        public static final int bz = 2131492983;
        @r
        public static final int bA = 2131492984;
        @r
        public static final int bB = 2131492962;
        @r
        public static final int bC = 2131492891;
        @r
        public static final int bD = 2131492892;
        @r
        public static final int bE = 2131492893;
        @r
        public static final int bF = 2131492985;
        @r
        public static final int bG = 2131492990;
        @r
        public static final int bH = 2131492989;
        @r
        public static final int bI = 2131492899;
        @r
        public static final int bJ = 2131492946;
        @r
        public static final int bK = 2131492878;
        @r
        public static final int bL = 2131492903;
        @r
        public static final int bM = 2131492904;
        @r
        public static final int bN = 2131492905;
        @r
        public static final int bO = 2131492916;
        @r
        public static final int bP = 2131493005;
        @r
        public static final int bQ = 2131492964;
        @r
        public static final int bR = 2131492981;
        @r
        public static final int bS = 2131492887;
        @r
        public static final int bT = 2131493021;
        @r
        public static final int bU = 2131493019;
        @r
        public static final int bV = 2131492952;
        @r
        public static final int bW = 2131492951;
        @r
        public static final int bX = 2131492996;
        @r
        public static final int bY = 2131492879;
        @r
        public static final int bZ = 2131492880;
        @r
        public static final int ca = 2131493011;
        @r
        public static final int cb = 2131492944;
        @r
        public static final int cc = 2131493035;
        @r
        public static final int cd = 2131492959;
        @r
        public static final int ce = 2131493033;
        @r
        public static final int cf = 2131492957;
        @r
        public static final int cg = 2131492917;
        @r
        public static final int ch = 2131492956;
        @r
        public static final int ci = 2131492987;
        @r
        public static final int cj = 2131492881;
        @r
        public static final int ck = 2131492882;
        @r
        public static final int cl = 2131493027;
        @r
        public static final int cm = 2131492883;
        @r
        public static final int cn = 2131492894;
        @r
        public static final int co = 2131492884;
        @r
        public static final int cp = 2131493036;
        @r
        public static final int cq = 2131492932;
        @r
        public static final int cr = 2131492906;
    }

    /**
     * Five fields, a through e, hold 2131296256 through 2131296260, one number each, in name
     * order.
     */
    public static final class IntegerIds {
        /**
         * No import is declared for this annotation type, so it is written with its package here
         * and in AttrIds. Dropping the prefix without adding an import does not compile.
         */
        @android.support.annotation.h
        public static final int a = 2131296256;
        @android.support.annotation.h
        public static final int b = 2131296257;
        @android.support.annotation.h
        public static final int c = 2131296258;
        @android.support.annotation.h
        public static final int d = 2131296259;
        @android.support.annotation.h
        public static final int e = 2131296260;
    }

    /**
     * 107 fields use every number from 2131427328 to 2131427434 exactly once, so any new value
     * inside that span would duplicate an existing one. Name order and number order differ. The
     * lowest value belongs to aA, not a. h = 2131427329 sits between g = 2131427416 and i =
     * 2131427417.
     */
    public static final class ColorIds {
        @l
        public static final int a = 2131427410;
        @l
        public static final int b = 2131427411;
        @l
        public static final int c = 2131427412;
        @l
        public static final int d = 2131427413;
        @l
        public static final int e = 2131427414;
        @l
        public static final int f = 2131427415;
        @l
        public static final int g = 2131427416;
        @l
        public static final int h = 2131427329;
        @l
        public static final int i = 2131427417;
        @l
        public static final int j = 2131427418;
        @l
        public static final int k = 2131427419;
        @l
        public static final int l = 2131427420;
        @l
        public static final int m = 2131427421;
        @l
        public static final int n = 2131427330;
        @l
        public static final int o = 2131427331;
        @l
        public static final int p = 2131427332;
        @l
        public static final int q = 2131427422;
        @l
        public static final int r = 2131427423;
        @l
        public static final int s = 2131427424;
        @l
        public static final int t = 2131427425;
        @l
        public static final int u = 2131427426;
        @l
        public static final int v = 2131427427;
        @l
        public static final int w = 2131427428;
        @l
        public static final int x = 2131427429;
        @l
        public static final int y = 2131427430;
        @l
        public static final int z = 2131427333;
        @l
        public static final int A = 2131427334;
        @l
        public static final int B = 2131427335;
        @l
        public static final int C = 2131427336;
        @l
        public static final int D = 2131427337;
        @l
        public static final int E = 2131427338;
        @l
        public static final int F = 2131427339;
        @l
        public static final int G = 2131427340;
        @l
        public static final int H = 2131427341;
        @l
        public static final int I = 2131427342;
        @l
        public static final int J = 2131427343;
        @l
        public static final int K = 2131427344;
        @l
        public static final int L = 2131427345;
        @l
        public static final int M = 2131427346;
        @l
        public static final int N = 2131427347;
        @l
        public static final int O = 2131427431;
        @l
        public static final int P = 2131427348;
        @l
        public static final int Q = 2131427349;
        @l
        public static final int R = 2131427350;
        @l
        public static final int S = 2131427351;
        @l
        public static final int T = 2131427352;
        @l
        public static final int U = 2131427353;
        @l
        public static final int V = 2131427354;
        @l
        public static final int W = 2131427355;
        @l
        public static final int X = 2131427356;
        @l
        public static final int Y = 2131427357;
        @l
        public static final int Z = 2131427432;
        @l
        public static final int aa = 2131427358;
        @l
        public static final int ab = 2131427359;
        @l
        public static final int ac = 2131427360;
        @l
        public static final int ad = 2131427361;
        @l
        public static final int ae = 2131427362;
        @l
        public static final int af = 2131427363;
        @l
        public static final int ag = 2131427364;
        @l
        public static final int ah = 2131427365;
        @l
        public static final int ai = 2131427366;
        @l
        public static final int aj = 2131427367;
        @l
        public static final int ak = 2131427368;
        @l
        public static final int al = 2131427369;
        @l
        public static final int am = 2131427370;
        @l
        public static final int an = 2131427371;
        @l
        public static final int ao = 2131427372;
        @l
        public static final int ap = 2131427373;
        @l
        public static final int aq = 2131427374;
        @l
        public static final int ar = 2131427375;
        @l
        public static final int as = 2131427376;
        @l
        public static final int at = 2131427377;
        @l
        public static final int au = 2131427378;
        @l
        public static final int av = 2131427379;
        @l
        public static final int aw = 2131427380;
        @l
        public static final int ax = 2131427381;
        @l
        public static final int ay = 2131427382;
        @l
        public static final int az = 2131427383;
        @l
        public static final int aA = 2131427328;
        @l
        public static final int aB = 2131427384;
        @l
        public static final int aC = 2131427385;
        @l
        public static final int aD = 2131427386;
        @l
        public static final int aE = 2131427387;
        @l
        public static final int aF = 2131427388;
        @l
        public static final int aG = 2131427389;
        @l
        public static final int aH = 2131427390;
        @l
        public static final int aI = 2131427391;
        @l
        public static final int aJ = 2131427392;
        @l
        public static final int aK = 2131427393;
        @l
        public static final int aL = 2131427394;
        @l
        public static final int aM = 2131427395;
        @l
        public static final int aN = 2131427396;
        @l
        public static final int aO = 2131427397;
        @l
        public static final int aP = 2131427398;
        @l
        public static final int aQ = 2131427399;
        @l
        public static final int aR = 2131427400;
        @l
        public static final int aS = 2131427401;
        @l
        public static final int aT = 2131427433;
        @l
        public static final int aU = 2131427434;
        @l
        public static final int aV = 2131427402;
        @l
        public static final int aW = 2131427403;
        @l
        public static final int aX = 2131427404;
        @l
        public static final int aY = 2131427405;
        @l
        public static final int aZ = 2131427406;
        @l
        public static final int ba = 2131427407;
        @l
        public static final int bb = 2131427408;
        @l
        public static final int bc = 2131427409;
    }

    /**
     * 154 fields use every number from 2131165184 to 2131165337 exactly once, so a new value
     * inside that span would duplicate an existing one. The lowest value belongs to r
     * (2131165184), not a (2131165196). Values must be taken by name, never computed from a
     * neighbouring field.
     */
    public static final class DimenIds {
        @m
        public static final int a = 2131165196;
        @m
        public static final int b = 2131165197;
        @m
        public static final int c = 2131165185;
        @m
        public static final int d = 2131165198;
        @m
        public static final int e = 2131165199;
        @m
        public static final int f = 2131165213;
        @m
        public static final int g = 2131165214;
        @m
        public static final int h = 2131165215;
        @m
        public static final int i = 2131165216;
        @m
        public static final int j = 2131165186;
        @m
        public static final int k = 2131165217;
        @m
        public static final int l = 2131165218;
        @m
        public static final int m = 2131165219;
        @m
        public static final int n = 2131165220;
        @m
        public static final int o = 2131165221;
        @m
        public static final int p = 2131165222;
        @m
        public static final int q = 2131165223;
        @m
        public static final int r = 2131165184;
        @m
        public static final int s = 2131165224;
        @m
        public static final int t = 2131165225;
        @m
        public static final int u = 2131165226;
        @m
        public static final int v = 2131165227;
        @m
        public static final int w = 2131165228;
        @m
        public static final int x = 2131165189;
        @m
        public static final int y = 2131165229;
        @m
        public static final int z = 2131165230;
        @m
        public static final int A = 2131165231;
        @m
        public static final int B = 2131165190;
        @m
        public static final int C = 2131165191;
        @m
        public static final int D = 2131165192;
        @m
        public static final int E = 2131165193;
        @m
        public static final int F = 2131165232;
        @m
        public static final int G = 2131165233;
        @m
        public static final int H = 2131165194;
        @m
        public static final int I = 2131165195;
        @m
        public static final int J = 2131165234;
        @m
        public static final int K = 2131165235;
        @m
        public static final int L = 2131165236;
        @m
        public static final int M = 2131165237;
        @m
        public static final int N = 2131165238;
        @m
        public static final int O = 2131165239;
        @m
        public static final int P = 2131165240;
        @m
        public static final int Q = 2131165241;
        @m
        public static final int R = 2131165242;
        @m
        public static final int S = 2131165243;
        @m
        public static final int T = 2131165244;
        @m
        public static final int U = 2131165245;
        @m
        public static final int V = 2131165246;
        @m
        public static final int W = 2131165247;
        @m
        public static final int X = 2131165248;
        @m
        public static final int Y = 2131165249;
        @m
        public static final int Z = 2131165250;
        @m
        public static final int aa = 2131165251;
        @m
        public static final int ab = 2131165252;
        @m
        public static final int ac = 2131165253;
        @m
        public static final int ad = 2131165209;
        @m
        public static final int ae = 2131165254;
        @m
        public static final int af = 2131165255;
        @m
        public static final int ag = 2131165256;
        @m
        public static final int ah = 2131165257;
        @m
        public static final int ai = 2131165258;
        @m
        public static final int aj = 2131165259;
        @m
        public static final int ak = 2131165260;
        @m
        public static final int al = 2131165261;
        @m
        public static final int am = 2131165262;
        @m
        public static final int an = 2131165263;
        @m
        public static final int ao = 2131165264;
        @m
        public static final int ap = 2131165265;
        @m
        public static final int aq = 2131165266;
        @m
        public static final int ar = 2131165267;
        @m
        public static final int as = 2131165268;
        @m
        public static final int at = 2131165187;
        @m
        public static final int au = 2131165269;
        @m
        public static final int av = 2131165188;
        @m
        public static final int aw = 2131165270;
        @m
        public static final int ax = 2131165271;
        @m
        public static final int ay = 2131165272;
        @m
        public static final int az = 2131165273;
        @m
        public static final int aA = 2131165274;
        @m
        public static final int aB = 2131165275;
        @m
        public static final int aC = 2131165276;
        @m
        public static final int aD = 2131165277;
        @m
        public static final int aE = 2131165278;
        @m
        public static final int aF = 2131165279;
        @m
        public static final int aG = 2131165280;
        @m
        public static final int aH = 2131165281;
        @m
        public static final int aI = 2131165282;
        @m
        public static final int aJ = 2131165283;
        @m
        public static final int aK = 2131165284;
        @m
        public static final int aL = 2131165285;
        @m
        public static final int aM = 2131165286;
        @m
        public static final int aN = 2131165287;
        @m
        public static final int aO = 2131165288;
        @m
        public static final int aP = 2131165289;
        @m
        public static final int aQ = 2131165290;
        @m
        public static final int aR = 2131165291;
        @m
        public static final int aS = 2131165292;
        @m
        public static final int aT = 2131165293;
        @m
        public static final int aU = 2131165294;
        @m
        public static final int aV = 2131165295;
        @m
        public static final int aW = 2131165200;
        @m
        public static final int aX = 2131165296;
        @m
        public static final int aY = 2131165297;
        @m
        public static final int aZ = 2131165201;
        @m
        public static final int ba = 2131165202;
        @m
        public static final int bb = 2131165298;
        @m
        public static final int bc = 2131165203;
        @m
        public static final int bd = 2131165204;
        @m
        public static final int be = 2131165205;
        @m
        public static final int bf = 2131165299;
        @m
        public static final int bg = 2131165300;
        @m
        public static final int bh = 2131165206;
        @m
        public static final int bi = 2131165301;
        @m
        public static final int bj = 2131165302;
        @m
        public static final int bk = 2131165207;
        @m
        public static final int bl = 2131165303;
        @m
        public static final int bm = 2131165304;
        @m
        public static final int bn = 2131165305;
        @m
        public static final int bo = 2131165306;
        @m
        public static final int bp = 2131165307;
        @m
        public static final int bq = 2131165308;
        @m
        public static final int br = 2131165309;
        @m
        public static final int bs = 2131165310;
        @m
        public static final int bt = 2131165311;
        @m
        public static final int bu = 2131165312;
        @m
        public static final int bv = 2131165313;
        @m
        public static final int bw = 2131165314;
        @m
        public static final int bx = 2131165315;
        @m
        public static final int by = 2131165316;
        @m
        public static final int bz = 2131165317;
        @m
        public static final int bA = 2131165318;
        @m
        public static final int bB = 2131165319;
        @m
        public static final int bC = 2131165320;
        @m
        public static final int bD = 2131165321;
        @m
        public static final int bE = 2131165322;
        @m
        public static final int bF = 2131165323;
        @m
        public static final int bG = 2131165324;
        @m
        public static final int bH = 2131165210;
        @m
        public static final int bI = 2131165325;
        @m
        public static final int bJ = 2131165326;
        @m
        public static final int bK = 2131165211;
        @m
        public static final int bL = 2131165212;
        @m
        public static final int bM = 2131165327;
        @m
        public static final int bN = 2131165208;
        @m
        public static final int bO = 2131165328;
        @m
        public static final int bP = 2131165329;
        @m
        public static final int bQ = 2131165330;
        @m
        public static final int bR = 2131165331;
        @m
        public static final int bS = 2131165332;
        @m
        public static final int bT = 2131165333;
        @m
        public static final int bU = 2131165334;
        @m
        public static final int bV = 2131165335;
        @m
        public static final int bW = 2131165336;
        @m
        public static final int bX = 2131165337;
    }

    /**
     * 120 fields use every number from 2130837504 to 2130837623 exactly once. Fields a through aF
     * run in step from 2130837504 to 2130837587, so an offset from a gives the right value only up
     * to aF.
     */
    public static final class DrawableIds {
        @o
        public static final int a = 2130837504;
        @o
        public static final int b = 2130837505;
        @o
        public static final int c = 2130837506;
        @o
        public static final int d = 2130837507;
        @o
        public static final int e = 2130837508;
        @o
        public static final int f = 2130837509;
        @o
        public static final int g = 2130837510;
        @o
        public static final int h = 2130837511;
        @o
        public static final int i = 2130837512;
        @o
        public static final int j = 2130837513;
        @o
        public static final int k = 2130837514;
        @o
        public static final int l = 2130837515;
        @o
        public static final int m = 2130837516;
        @o
        public static final int n = 2130837517;
        @o
        public static final int o = 2130837518;
        @o
        public static final int p = 2130837519;
        @o
        public static final int q = 2130837520;
        @o
        public static final int r = 2130837521;
        @o
        public static final int s = 2130837522;
        @o
        public static final int t = 2130837523;
        @o
        public static final int u = 2130837524;
        @o
        public static final int v = 2130837525;
        @o
        public static final int w = 2130837526;
        @o
        public static final int x = 2130837527;
        @o
        public static final int y = 2130837528;
        @o
        public static final int z = 2130837529;
        @o
        public static final int A = 2130837530;
        @o
        public static final int B = 2130837531;
        @o
        public static final int C = 2130837532;
        @o
        public static final int D = 2130837533;
        @o
        public static final int E = 2130837534;
        @o
        public static final int F = 2130837535;
        @o
        public static final int G = 2130837536;
        @o
        public static final int H = 2130837537;
        @o
        public static final int I = 2130837538;
        @o
        public static final int J = 2130837539;
        @o
        public static final int K = 2130837540;
        @o
        public static final int L = 2130837541;
        @o
        public static final int M = 2130837542;
        @o
        public static final int N = 2130837543;
        @o
        public static final int O = 2130837544;
        @o
        public static final int P = 2130837545;
        @o
        public static final int Q = 2130837546;
        @o
        public static final int R = 2130837547;
        @o
        public static final int S = 2130837548;
        @o
        public static final int T = 2130837549;
        @o
        public static final int U = 2130837550;
        @o
        public static final int V = 2130837551;
        @o
        public static final int W = 2130837552;
        @o
        public static final int X = 2130837553;
        @o
        public static final int Y = 2130837554;
        @o
        public static final int Z = 2130837555;
        @o
        public static final int aa = 2130837556;
        @o
        public static final int ab = 2130837557;
        @o
        public static final int ac = 2130837558;
        @o
        public static final int ad = 2130837559;
        @o
        public static final int ae = 2130837560;
        @o
        public static final int af = 2130837561;
        @o
        public static final int ag = 2130837562;
        @o
        public static final int ah = 2130837563;
        @o
        public static final int ai = 2130837564;
        @o
        public static final int aj = 2130837565;
        @o
        public static final int ak = 2130837566;
        @o
        public static final int al = 2130837567;
        @o
        public static final int am = 2130837568;
        @o
        public static final int an = 2130837569;
        @o
        public static final int ao = 2130837570;
        @o
        public static final int ap = 2130837571;
        @o
        public static final int aq = 2130837572;
        @o
        public static final int ar = 2130837573;
        @o
        public static final int as = 2130837574;
        @o
        public static final int at = 2130837575;
        @o
        public static final int au = 2130837576;
        @o
        public static final int av = 2130837577;
        @o
        public static final int aw = 2130837578;
        @o
        public static final int ax = 2130837579;
        @o
        public static final int ay = 2130837580;
        @o
        public static final int az = 2130837581;
        @o
        public static final int aA = 2130837582;
        @o
        public static final int aB = 2130837583;
        @o
        public static final int aC = 2130837584;
        @o
        public static final int aD = 2130837585;
        @o
        public static final int aE = 2130837586;
        @o
        public static final int aF = 2130837587;
        /**
         * From here on, values no longer follow field order. aG–aI and aK–aM take
         * 2130837618–2130837623, and bh and bi take 2130837616–2130837617. aJ, aN–bg and bj–bp
         * fill 2130837588–2130837615.
         */
        @o
        public static final int aG = 2130837618;
        @o
        public static final int aH = 2130837619;
        @o
        public static final int aI = 2130837620;
        @o
        public static final int aJ = 2130837588;
        @o
        public static final int aK = 2130837621;
        @o
        public static final int aL = 2130837622;
        @o
        public static final int aM = 2130837623;
        @o
        public static final int aN = 2130837589;
        @o
        public static final int aO = 2130837590;
        @o
        public static final int aP = 2130837591;
        @o
        public static final int aQ = 2130837592;
        @o
        public static final int aR = 2130837593;
        @o
        public static final int aS = 2130837594;
        @o
        public static final int aT = 2130837595;
        @o
        public static final int aU = 2130837596;
        @o
        public static final int aV = 2130837597;
        @o
        public static final int aW = 2130837598;
        @o
        public static final int aX = 2130837599;
        @o
        public static final int aY = 2130837600;
        @o
        public static final int aZ = 2130837601;
        @o
        public static final int ba = 2130837602;
        @o
        public static final int bb = 2130837603;
        @o
        public static final int bc = 2130837604;
        @o
        public static final int bd = 2130837605;
        @o
        public static final int be = 2130837606;
        @o
        public static final int bf = 2130837607;
        @o
        public static final int bg = 2130837608;
        @o
        public static final int bh = 2130837616;
        @o
        public static final int bi = 2130837617;
        @o
        public static final int bj = 2130837609;
        @o
        public static final int bk = 2130837610;
        @o
        public static final int bl = 2130837611;
        @o
        public static final int bm = 2130837612;
        @o
        public static final int bn = 2130837613;
        @o
        public static final int bo = 2130837614;
        @o
        public static final int bp = 2130837615;
    }

    /**
     * Nine fields use each number from 2131361792 to 2131361800 once. The lowest belongs to f, so
     * a (2131361793) is not the start of the range.
     */
    public static final class ViewIds {
        @u
        public static final int a = 2131361793;
        @u
        public static final int b = 2131361794;
        @u
        public static final int c = 2131361795;
        @u
        public static final int d = 2131361796;
        @u
        public static final int e = 2131361797;
        @u
        public static final int f = 2131361792;
        @u
        public static final int g = 2131361798;
        @u
        public static final int h = 2131361799;
        @u
        public static final int i = 2131361800;
    }

    /**
     * 47 fields use every number from 2131099648 to 2131099694 exactly once. Only a through j
     * (2131099648–2131099657) follow name order.
     */
    public static final class StringIds {
        @ai
        public static final int a = 2131099648;
        @ai
        public static final int b = 2131099649;
        @ai
        public static final int c = 2131099650;
        @ai
        public static final int d = 2131099651;
        @ai
        public static final int e = 2131099652;
        @ai
        public static final int f = 2131099653;
        @ai
        public static final int g = 2131099654;
        @ai
        public static final int h = 2131099655;
        @ai
        public static final int i = 2131099656;
        @ai
        public static final int j = 2131099657;
        /**
         * The order breaks here. k through v take 2131099672–2131099683, while w through E fill
         * 2131099658–2131099666. T, U, K, L and M then take 2131099667–2131099671, and F–J and N–S
         * take the rest.
         */
        @ai
        public static final int k = 2131099672;
        @ai
        public static final int l = 2131099673;
        @ai
        public static final int m = 2131099674;
        @ai
        public static final int n = 2131099675;
        @ai
        public static final int o = 2131099676;
        @ai
        public static final int p = 2131099677;
        @ai
        public static final int q = 2131099678;
        @ai
        public static final int r = 2131099679;
        @ai
        public static final int s = 2131099680;
        @ai
        public static final int t = 2131099681;
        @ai
        public static final int u = 2131099682;
        @ai
        public static final int v = 2131099683;
        @ai
        public static final int w = 2131099658;
        @ai
        public static final int x = 2131099659;
        @ai
        public static final int y = 2131099660;
        @ai
        public static final int z = 2131099661;
        @ai
        public static final int A = 2131099662;
        @ai
        public static final int B = 2131099663;
        @ai
        public static final int C = 2131099664;
        @ai
        public static final int D = 2131099665;
        @ai
        public static final int E = 2131099666;
        @ai
        public static final int F = 2131099684;
        @ai
        public static final int G = 2131099685;
        @ai
        public static final int H = 2131099686;
        @ai
        public static final int I = 2131099687;
        @ai
        public static final int J = 2131099688;
        @ai
        public static final int K = 2131099669;
        @ai
        public static final int L = 2131099670;
        @ai
        public static final int M = 2131099671;
        @ai
        public static final int N = 2131099689;
        @ai
        public static final int O = 2131099690;
        @ai
        public static final int P = 2131099691;
        @ai
        public static final int Q = 2131099692;
        @ai
        public static final int R = 2131099693;
        @ai
        public static final int S = 2131099694;
        @ai
        public static final int T = 2131099667;
        @ai
        public static final int U = 2131099668;
    }

    /**
     * 314 fields lie between 2130771968 (bg) and 2130772281 (V), a span of exactly 314 numbers.
     * This is the lowest-numbered group of the eight. Field names say nothing about numeric order
     * here either: a = 2130772038 while c = 2130772032.
     */
    public static final class AttrIds {
        @android.support.annotation.f
        public static final int a = 2130772038;
        @android.support.annotation.f
        public static final int b = 2130772039;
        @android.support.annotation.f
        public static final int c = 2130772032;
        @android.support.annotation.f
        public static final int d = 2130772037;
        @android.support.annotation.f
        public static final int e = 2130772034;
        @android.support.annotation.f
        public static final int f = 2130772033;
        @android.support.annotation.f
        public static final int g = 2130772028;
        @android.support.annotation.f
        public static final int h = 2130772027;
        @android.support.annotation.f
        public static final int i = 2130772029;
        @android.support.annotation.f
        public static final int j = 2130772035;
        @android.support.annotation.f
        public static final int k = 2130772036;
        @android.support.annotation.f
        public static final int l = 2130772065;
        @android.support.annotation.f
        public static final int m = 2130772061;
        @android.support.annotation.f
        public static final int n = 2130772184;
        @android.support.annotation.f
        public static final int o = 2130772040;
        @android.support.annotation.f
        public static final int p = 2130772041;
        @android.support.annotation.f
        public static final int q = 2130772044;
        @android.support.annotation.f
        public static final int r = 2130772043;
        @android.support.annotation.f
        public static final int s = 2130772046;
        @android.support.annotation.f
        public static final int t = 2130772048;
        @android.support.annotation.f
        public static final int u = 2130772047;
        @android.support.annotation.f
        public static final int v = 2130772052;
        @android.support.annotation.f
        public static final int w = 2130772049;
        @android.support.annotation.f
        public static final int x = 2130772054;
        @android.support.annotation.f
        public static final int y = 2130772050;
        @android.support.annotation.f
        public static final int z = 2130772051;
        @android.support.annotation.f
        public static final int A = 2130772045;
        @android.support.annotation.f
        public static final int B = 2130772042;
        @android.support.annotation.f
        public static final int C = 2130772053;
        @android.support.annotation.f
        public static final int D = 2130772030;
        @android.support.annotation.f
        public static final int E = 2130772031;
        @android.support.annotation.f
        public static final int F = 2130772186;
        @android.support.annotation.f
        public static final int G = 2130772185;
        @android.support.annotation.f
        public static final int H = 2130772073;
        @android.support.annotation.f
        public static final int I = 2130772109;
        @android.support.annotation.f
        public static final int J = 2130772110;
        @android.support.annotation.f
        public static final int K = 2130772108;
        @android.support.annotation.f
        public static final int L = 2130772111;
        @android.support.annotation.f
        public static final int M = 2130772133;
        @android.support.annotation.f
        public static final int N = 2130772151;
        @android.support.annotation.f
        public static final int O = 2130772169;
        @android.support.annotation.f
        public static final int P = 2130772170;
        @android.support.annotation.f
        public static final int Q = 2130772116;
        @android.support.annotation.f
        public static final int R = 2130771980;
        @android.support.annotation.f
        public static final int S = 2130771982;
        @android.support.annotation.f
        public static final int T = 2130771981;
        @android.support.annotation.f
        public static final int U = 2130772280;
        @android.support.annotation.f
        public static final int V = 2130772281;
        @android.support.annotation.f
        public static final int W = 2130772171;
        @android.support.annotation.f
        public static final int X = 2130772178;
        @android.support.annotation.f
        public static final int Y = 2130772131;
        @android.support.annotation.f
        public static final int Z = 2130772204;
        @android.support.annotation.f
        public static final int aa = 2130772130;
        @android.support.annotation.f
        public static final int ab = 2130772132;
        @android.support.annotation.f
        public static final int ac = 2130772176;
        @android.support.annotation.f
        public static final int ad = 2130772070;
        @android.support.annotation.f
        public static final int ae = 2130772162;
        @android.support.annotation.f
        public static final int af = 2130772163;
        @android.support.annotation.f
        public static final int ag = 2130772067;
        @android.support.annotation.f
        public static final int ah = 2130772114;
        @android.support.annotation.f
        public static final int ai = 2130772115;
        @android.support.annotation.f
        public static final int aj = 2130772113;
        @android.support.annotation.f
        public static final int ak = 2130772066;
        @android.support.annotation.f
        public static final int al = 2130772269;
        @android.support.annotation.f
        public static final int am = 2130772001;
        @android.support.annotation.f
        public static final int an = 2130772117;
        @android.support.annotation.f
        public static final int ao = 2130772118;
        @android.support.annotation.f
        public static final int ap = 2130772152;
        @android.support.annotation.f
        public static final int aq = 2130772153;
        @android.support.annotation.f
        public static final int ar = 2130772119;
        @android.support.annotation.f
        public static final int as = 2130772120;
        @android.support.annotation.f
        public static final int at = 2130772209;
        @android.support.annotation.f
        public static final int au = 2130771998;
        @android.support.annotation.f
        public static final int av = 2130772271;
        @android.support.annotation.f
        public static final int aw = 2130772270;
        @android.support.annotation.f
        public static final int ax = 2130772146;
        @android.support.annotation.f
        public static final int ay = 2130772140;
        @android.support.annotation.f
        public static final int az = 2130772165;
        @android.support.annotation.f
        public static final int aA = 2130772100;
        @android.support.annotation.f
        public static final int aB = 2130772107;
        @android.support.annotation.f
        public static final int aC = 2130772104;
        @android.support.annotation.f
        public static final int aD = 2130772102;
        @android.support.annotation.f
        public static final int aE = 2130772103;
        @android.support.annotation.f
        public static final int aF = 2130772101;
        @android.support.annotation.f
        public static final int aG = 2130772098;
        @android.support.annotation.f
        public static final int aH = 2130772099;
        @android.support.annotation.f
        public static final int aI = 2130772105;
        @android.support.annotation.f
        public static final int aJ = 2130772214;
        @android.support.annotation.f
        public static final int aK = 2130771991;
        @android.support.annotation.f
        public static final int aL = 2130771995;
        @android.support.annotation.f
        public static final int aM = 2130771992;
        @android.support.annotation.f
        public static final int aN = 2130771993;
        @android.support.annotation.f
        public static final int aO = 2130771990;
        @android.support.annotation.f
        public static final int aP = 2130771994;
        @android.support.annotation.f
        public static final int aQ = 2130772141;
        @android.support.annotation.f
        public static final int aR = 2130772106;
        @android.support.annotation.f
        public static final int aS = 2130772250;
        @android.support.annotation.f
        public static final int aT = 2130772251;
        @android.support.annotation.f
        public static final int aU = 2130772253;
        @android.support.annotation.f
        public static final int aV = 2130772252;
        @android.support.annotation.f
        public static final int aW = 2130771983;
        @android.support.annotation.f
        public static final int aX = 2130772208;
        @android.support.annotation.f
        public static final int aY = 2130772059;
        @android.support.annotation.f
        public static final int aZ = 2130772058;
        @android.support.annotation.f
        public static final int ba = 2130771973;
        @android.support.annotation.f
        public static final int bb = 2130771979;
        @android.support.annotation.f
        public static final int bc = 2130772072;
        @android.support.annotation.f
        public static final int bd = 2130772182;
        @android.support.annotation.f
        public static final int be = 2130772071;
        @android.support.annotation.f
        public static final int bf = 2130772167;
        @android.support.annotation.f
        public static final int bg = 2130771968;
        @android.support.annotation.f
        public static final int bh = 2130772090;
        @android.support.annotation.f
        public static final int bi = 2130772062;
        @android.support.annotation.f
        public static final int bj = 2130772079;
        @android.support.annotation.f
        public static final int bk = 2130772078;
        @android.support.annotation.f
        public static final int bl = 2130772121;
        @android.support.annotation.f
        public static final int bm = 2130771996;
        @android.support.annotation.f
        public static final int bn = 2130772248;
        @android.support.annotation.f
        public static final int bo = 2130772249;
        @android.support.annotation.f
        public static final int bp = 2130772000;
        @android.support.annotation.f
        public static final int bq = 2130772007;
        @android.support.annotation.f
        public static final int br = 2130772147;
        @android.support.annotation.f
        public static final int bs = 2130772134;
        @android.support.annotation.f
        public static final int bt = 2130772138;
        @android.support.annotation.f
        public static final int bu = 2130772137;
        @android.support.annotation.f
        public static final int bv = 2130772135;
        @android.support.annotation.f
        public static final int bw = 2130772136;
        @android.support.annotation.f
        public static final int bx = 2130772139;
        @android.support.annotation.f
        public static final int by = 2130772174;
        @android.support.annotation.f
        public static final int bz = 2130772179;
        @android.support.annotation.f
        public static final int bA = 2130772168;
        @android.support.annotation.f
        public static final int bB = 2130772210;
        @android.support.annotation.f
        public static final int bC = 2130772194;
        @android.support.annotation.f
        public static final int bD = 2130771969;
        @android.support.annotation.f
        public static final int bE = 2130771989;
        @android.support.annotation.f
        public static final int bF = 2130772254;
        @android.support.annotation.f
        public static final int bG = 2130772247;
        @android.support.annotation.f
        public static final int bH = 2130772246;
        @android.support.annotation.f
        public static final int bI = 2130772064;
        @android.support.annotation.f
        public static final int bJ = 2130771984;
        @android.support.annotation.f
        public static final int bK = 2130771977;
        @android.support.annotation.f
        public static final int bL = 2130772206;
        @android.support.annotation.f
        public static final int bM = 2130772080;
        @android.support.annotation.f
        public static final int bN = 2130771986;
        @android.support.annotation.f
        public static final int bO = 2130771999;
        @android.support.annotation.f
        public static final int bP = 2130772203;
        @android.support.annotation.f
        public static final int bQ = 2130771970;
        @android.support.annotation.f
        public static final int bR = 2130772192;
        @android.support.annotation.f
        public static final int bS = 2130772190;
        @android.support.annotation.f
        public static final int bT = 2130771988;
        @android.support.annotation.f
        public static final int bU = 2130772193;
        @android.support.annotation.f
        public static final int bV = 2130772191;
        @android.support.annotation.f
        public static final int bW = 2130772154;
        @android.support.annotation.f
        public static final int bX = 2130772205;
        @android.support.annotation.f
        public static final int bY = 2130772199;
        @android.support.annotation.f
        public static final int bZ = 2130772157;
        @android.support.annotation.f
        public static final int ca = 2130772159;
        @android.support.annotation.f
        public static final int cb = 2130772156;
        @android.support.annotation.f
        public static final int cc = 2130772149;
        @android.support.annotation.f
        public static final int cd = 2130772150;
        @android.support.annotation.f
        public static final int ce = 2130772161;
        @android.support.annotation.f
        public static final int cf = 2130772160;
        @android.support.annotation.f
        public static final int cg = 2130772158;
        @android.support.annotation.f
        public static final int ch = 2130772010;
        @android.support.annotation.f
        public static final int ci = 2130772011;
        @android.support.annotation.f
        public static final int cj = 2130772097;
        @android.support.annotation.f
        public static final int ck = 2130772060;
        @android.support.annotation.f
        public static final int cl = 2130772005;
        @android.support.annotation.f
        public static final int cm = 2130772002;
        @android.support.annotation.f
        public static final int cn = 2130772129;
        @android.support.annotation.f
        public static final int co = 2130772091;
        @android.support.annotation.f
        public static final int cp = 2130772085;
        @android.support.annotation.f
        public static final int cq = 2130772087;
        @android.support.annotation.f
        public static final int cr = 2130772086;
        @android.support.annotation.f
        public static final int cs = 2130772088;
        @android.support.annotation.f
        public static final int ct = 2130772089;
        @android.support.annotation.f
        public static final int cu = 2130771978;
        @android.support.annotation.f
        public static final int cv = 2130772274;
        @android.support.annotation.f
        public static final int cw = 2130772218;
        @android.support.annotation.f
        public static final int cx = 2130772268;
        @android.support.annotation.f
        public static final int cy = 2130772180;
        @android.support.annotation.f
        public static final int cz = 2130772189;
        @android.support.annotation.f
        public static final int cA = 2130772003;
        @android.support.annotation.f
        public static final int cB = 2130772273;
        @android.support.annotation.f
        public static final int cC = 2130772272;
        @android.support.annotation.f
        public static final int cD = 2130771972;
        @android.support.annotation.f
        public static final int cE = 2130772195;
        @android.support.annotation.f
        public static final int cF = 2130772197;
        @android.support.annotation.f
        public static final int cG = 2130772278;
        @android.support.annotation.f
        public static final int cH = 2130772277;
        @android.support.annotation.f
        public static final int cI = 2130772198;
        @android.support.annotation.f
        public static final int cJ = 2130772094;
        @android.support.annotation.f
        public static final int cK = 2130772096;
        @android.support.annotation.f
        public static final int cL = 2130772095;
        @android.support.annotation.f
        public static final int cM = 2130772257;
        @android.support.annotation.f
        public static final int cN = 2130772256;
        @android.support.annotation.f
        public static final int cO = 2130772255;
        @android.support.annotation.f
        public static final int cP = 2130772258;
        @android.support.annotation.f
        public static final int cQ = 2130772259;
        @android.support.annotation.f
        public static final int cR = 2130772076;
        @android.support.annotation.f
        public static final int cS = 2130771997;
        @android.support.annotation.f
        public static final int cT = 2130772077;
        @android.support.annotation.f
        public static final int cU = 2130772187;
        @android.support.annotation.f
        public static final int cV = 2130772175;
        @android.support.annotation.f
        public static final int cW = 2130771987;
        @android.support.annotation.f
        public static final int cX = 2130771985;
        @android.support.annotation.f
        public static final int cY = 2130772216;
        @android.support.annotation.f
        public static final int cZ = 2130772207;
        @android.support.annotation.f
        public static final int da = 2130772122;
        @android.support.annotation.f
        public static final int db = 2130772123;
        @android.support.annotation.f
        public static final int dc = 2130772124;
        @android.support.annotation.f
        public static final int dd = 2130772125;
        @android.support.annotation.f
        public static final int de = 2130772201;
        @android.support.annotation.f
        public static final int df = 2130772173;
        @android.support.annotation.f
        public static final int dg = 2130772145;
        @android.support.annotation.f
        public static final int dh = 2130772144;
        @android.support.annotation.f
        public static final int di = 2130772212;
        @android.support.annotation.f
        public static final int dj = 2130772211;
        @android.support.annotation.f
        public static final int dk = 2130772084;
        @android.support.annotation.f
        public static final int dl = 2130772126;
        @android.support.annotation.f
        public static final int dm = 2130772068;
        @android.support.annotation.f
        public static final int dn = 2130772069;
        /**
         * `do` is a reserved word in Java, so this field cannot be called `do`. The trailing
         * underscores let it compile while it keeps its place between dn and dp. Renaming it to
         * `do` is a syntax error, and callers must refer to `do__`.
         */
        @android.support.annotation.f
        public static final int do__ = 2130772183;
        @android.support.annotation.f
        public static final int dp = 2130772181;
        @android.support.annotation.f
        public static final int dq = 2130772229;
        @android.support.annotation.f
        public static final int dr = 2130772006;
        @android.support.annotation.f
        public static final int ds = 2130772004;
        @android.support.annotation.f
        public static final int dt = 2130772200;
        @android.support.annotation.f
        public static final int du = 2130772166;
        @android.support.annotation.f
        public static final int dv = 2130772063;
        @android.support.annotation.f
        public static final int dw = 2130772127;
        @android.support.annotation.f
        public static final int dx = 2130772228;
        @android.support.annotation.f
        public static final int dy = 2130772012;
        @android.support.annotation.f
        public static final int dz = 2130772202;
        @android.support.annotation.f
        public static final int dA = 2130772196;
        @android.support.annotation.f
        public static final int dB = 2130772008;
        @android.support.annotation.f
        public static final int dC = 2130772009;
        @android.support.annotation.f
        public static final int dD = 2130772155;
        @android.support.annotation.f
        public static final int dE = 2130772142;
        @android.support.annotation.f
        public static final int dF = 2130772188;
        @android.support.annotation.f
        public static final int dG = 2130772217;
        @android.support.annotation.f
        public static final int dH = 2130771974;
        @android.support.annotation.f
        public static final int dI = 2130772261;
        @android.support.annotation.f
        public static final int dJ = 2130772276;
        @android.support.annotation.f
        public static final int dK = 2130771976;
        @android.support.annotation.f
        public static final int dL = 2130772215;
        @android.support.annotation.f
        public static final int dM = 2130772226;
        @android.support.annotation.f
        public static final int dN = 2130772227;
        @android.support.annotation.f
        public static final int dO = 2130772128;
        @android.support.annotation.f
        public static final int dP = 2130772225;
        @android.support.annotation.f
        public static final int dQ = 2130772233;
        @android.support.annotation.f
        public static final int dR = 2130772232;
        @android.support.annotation.f
        public static final int dS = 2130772235;
        @android.support.annotation.f
        public static final int dT = 2130772230;
        @android.support.annotation.f
        public static final int dU = 2130772231;
        @android.support.annotation.f
        public static final int dV = 2130772237;
        @android.support.annotation.f
        public static final int dW = 2130772236;
        @android.support.annotation.f
        public static final int dX = 2130772234;
        @android.support.annotation.f
        public static final int dY = 2130772245;
        @android.support.annotation.f
        public static final int dZ = 2130772244;
        @android.support.annotation.f
        public static final int ea = 2130772243;
        @android.support.annotation.f
        public static final int eb = 2130772241;
        @android.support.annotation.f
        public static final int ec = 2130772242;
        @android.support.annotation.f
        public static final int ed = 2130772240;
        @android.support.annotation.f
        public static final int ee = 2130772238;
        @android.support.annotation.f
        public static final int ef = 2130772239;
        @android.support.annotation.f
        public static final int eg = 2130772016;
        @android.support.annotation.f
        public static final int eh = 2130772055;
        @android.support.annotation.f
        public static final int ei = 2130772092;
        @android.support.annotation.f
        public static final int ej = 2130772093;
        @android.support.annotation.f
        public static final int ek = 2130772057;
        @android.support.annotation.f
        public static final int el = 2130772082;
        @android.support.annotation.f
        public static final int em = 2130772081;
        @android.support.annotation.f
        public static final int en = 2130772056;
        @android.support.annotation.f
        public static final int eo = 2130772112;
        @android.support.annotation.f
        public static final int ep = 2130772164;
        @android.support.annotation.f
        public static final int eq = 2130772083;
        @android.support.annotation.f
        public static final int er = 2130772279;
        @android.support.annotation.f
        public static final int es = 2130772172;
        @android.support.annotation.f
        public static final int et = 2130772224;
        @android.support.annotation.f
        public static final int eu = 2130772219;
        @android.support.annotation.f
        public static final int ev = 2130772220;
        @android.support.annotation.f
        public static final int ew = 2130772013;
        @android.support.annotation.f
        public static final int ex = 2130772014;
        @android.support.annotation.f
        public static final int ey = 2130772015;
        @android.support.annotation.f
        public static final int ez = 2130771971;
        @android.support.annotation.f
        public static final int eA = 2130772148;
        @android.support.annotation.f
        public static final int eB = 2130772262;
        @android.support.annotation.f
        public static final int eC = 2130772266;
        @android.support.annotation.f
        public static final int eD = 2130772264;
        @android.support.annotation.f
        public static final int eE = 2130772263;
        @android.support.annotation.f
        public static final int eF = 2130772265;
        @android.support.annotation.f
        public static final int eG = 2130772267;
        @android.support.annotation.f
        public static final int eH = 2130772260;
        @android.support.annotation.f
        public static final int eI = 2130772275;
        @android.support.annotation.f
        public static final int eJ = 2130771975;
        @android.support.annotation.f
        public static final int eK = 2130772143;
        @android.support.annotation.f
        public static final int eL = 2130772075;
        @android.support.annotation.f
        public static final int eM = 2130772074;
        @android.support.annotation.f
        public static final int eN = 2130772221;
        @android.support.annotation.f
        public static final int eO = 2130772222;
        @android.support.annotation.f
        public static final int eP = 2130772223;
        @android.support.annotation.f
        public static final int eQ = 2130772177;
        @android.support.annotation.f
        public static final int eR = 2130772213;
        @android.support.annotation.f
        public static final int eS = 2130772017;
        @android.support.annotation.f
        public static final int eT = 2130772019;
        @android.support.annotation.f
        public static final int eU = 2130772020;
        @android.support.annotation.f
        public static final int eV = 2130772024;
        @android.support.annotation.f
        public static final int eW = 2130772022;
        @android.support.annotation.f
        public static final int eX = 2130772021;
        @android.support.annotation.f
        public static final int eY = 2130772023;
        @android.support.annotation.f
        public static final int eZ = 2130772025;
        @android.support.annotation.f
        public static final int fa = 2130772026;
        @android.support.annotation.f
        public static final int fb = 2130772018;
    }
}
