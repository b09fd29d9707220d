package com.selsarel.xframe;

public final class R {
    private R() {
    }

    public static final class attr {

        public static final int xf_anchor_fab = 2130969834;
        public static final int xf_ari_aspect = 2130969835;
        public static final int xf_ari_ratio = 2130969836;
        public static final int xf_center_radius = 2130969837;
        public static final int xf_corner_radius = 2130969838;
        public static final int xf_shadow_length = 2130969839;
        public static final int xf_sl_customizeLayout = 2130969840;
        public static final int xf_sl_defaultShow = 2130969841;
        public static final int xf_sl_emptyImage = 2130969842;
        public static final int xf_sl_emptyText = 2130969843;
        public static final int xf_sl_errorImage = 2130969844;
        public static final int xf_sl_errorText = 2130969845;
        public static final int xf_sl_hideAnim = 2130969846;
        public static final int xf_sl_noNetworkImage = 2130969847;
        public static final int xf_sl_noNetworkText = 2130969848;
        public static final int xf_sl_notSignedImage = 2130969849;
        public static final int xf_sl_notSignedText = 2130969850;
        public static final int xf_sl_showAnim = 2130969851;
        public static final int xf_sl_tokenOverTimeImage = 2130969852;
        public static final int xf_sl_tokenOverTimeText = 2130969853;
        public static final int xf_sl_useChangeAnim = 2130969854;
        public static final int xf_tb_backSrc = 2130969855;
        public static final int xf_tb_backVisible = 2130969856;
        public static final int xf_tb_operateSrc = 2130969857;
        public static final int xf_tb_operateVisible = 2130969858;
        public static final int xf_tb_rootBackground = 2130969859;
        public static final int xf_tb_rootPaddingTop = 2130969860;
        public static final int xf_tb_titleText = 2130969861;
        public static final int xf_tb_titleTextColor = 2130969862;
        public static final int xf_tb_titleTextSize = 2130969863;
        public static final int xf_tb_titleVisible = 2130969864;
        public static final int xf_tb_txtOperateText = 2130969865;
        public static final int xf_tb_txtOperateTextColor = 2130969866;
        public static final int xf_tb_txtOperateTextSize = 2130969867;
        public static final int xf_tb_txtOperateVisible = 2130969868;

        private attr() {
        }

    }

    public static final class color {

        public static final int xf_defaultOperateColor = 2131100014;
        public static final int xf_operationPressColor = 2131100015;
        public static final int xf_ph_defaultColor = 2131100016;
        public static final int xf_ph_greyColor = 2131100017;
        public static final int xf_tb_defaultRootColor = 2131100018;
        public static final int xf_tb_defaultTitleColor = 2131100019;

        private color() {
        }

    }

    public static final class dimen {

        public static final int xf_dp_0 = 2131165736;
        public static final int xf_dp_0_1 = 2131165737;
        public static final int xf_dp_0_5 = 2131165738;
        public static final int xf_dp_1 = 2131165739;
        public static final int xf_dp_10 = 2131165740;
        public static final int xf_dp_100 = 2131165741;
        public static final int xf_dp_101 = 2131165742;
        public static final int xf_dp_102 = 2131165743;
        public static final int xf_dp_103 = 2131165744;
        public static final int xf_dp_104 = 2131165745;
        public static final int xf_dp_104_5 = 2131165746;
        public static final int xf_dp_105 = 2131165747;
        public static final int xf_dp_106 = 2131165748;
        public static final int xf_dp_107 = 2131165749;
        public static final int xf_dp_108 = 2131165750;
        public static final int xf_dp_109 = 2131165751;
        public static final int xf_dp_11 = 2131165752;
        public static final int xf_dp_110 = 2131165753;
        public static final int xf_dp_111 = 2131165754;
        public static final int xf_dp_112 = 2131165755;
        public static final int xf_dp_113 = 2131165756;
        public static final int xf_dp_114 = 2131165757;
        public static final int xf_dp_115 = 2131165758;
        public static final int xf_dp_116 = 2131165759;
        public static final int xf_dp_117 = 2131165760;
        public static final int xf_dp_118 = 2131165761;
        public static final int xf_dp_119 = 2131165762;
        public static final int xf_dp_12 = 2131165763;
        public static final int xf_dp_120 = 2131165764;
        public static final int xf_dp_121 = 2131165765;
        public static final int xf_dp_122 = 2131165766;
        public static final int xf_dp_123 = 2131165767;
        public static final int xf_dp_124 = 2131165768;
        public static final int xf_dp_125 = 2131165769;
        public static final int xf_dp_126 = 2131165770;
        public static final int xf_dp_127 = 2131165771;
        public static final int xf_dp_128 = 2131165772;
        public static final int xf_dp_129 = 2131165773;
        public static final int xf_dp_13 = 2131165774;
        public static final int xf_dp_130 = 2131165775;
        public static final int xf_dp_131 = 2131165776;
        public static final int xf_dp_132 = 2131165777;
        public static final int xf_dp_133 = 2131165778;
        public static final int xf_dp_134 = 2131165779;
        public static final int xf_dp_134_5 = 2131165780;
        public static final int xf_dp_135 = 2131165781;
        public static final int xf_dp_136 = 2131165782;
        public static final int xf_dp_137 = 2131165783;
        public static final int xf_dp_138 = 2131165784;
        public static final int xf_dp_139 = 2131165785;
        public static final int xf_dp_14 = 2131165786;
        public static final int xf_dp_140 = 2131165787;
        public static final int xf_dp_141 = 2131165788;
        public static final int xf_dp_142 = 2131165789;
        public static final int xf_dp_143 = 2131165790;
        public static final int xf_dp_144 = 2131165791;
        public static final int xf_dp_145 = 2131165792;
        public static final int xf_dp_146 = 2131165793;
        public static final int xf_dp_147 = 2131165794;
        public static final int xf_dp_148 = 2131165795;
        public static final int xf_dp_149 = 2131165796;
        public static final int xf_dp_15 = 2131165797;
        public static final int xf_dp_150 = 2131165798;
        public static final int xf_dp_151 = 2131165799;
        public static final int xf_dp_152 = 2131165800;
        public static final int xf_dp_153 = 2131165801;
        public static final int xf_dp_154 = 2131165802;
        public static final int xf_dp_155 = 2131165803;
        public static final int xf_dp_156 = 2131165804;
        public static final int xf_dp_157 = 2131165805;
        public static final int xf_dp_158 = 2131165806;
        public static final int xf_dp_159 = 2131165807;
        public static final int xf_dp_16 = 2131165808;
        public static final int xf_dp_160 = 2131165809;
        public static final int xf_dp_161 = 2131165810;
        public static final int xf_dp_162 = 2131165811;
        public static final int xf_dp_163 = 2131165812;
        public static final int xf_dp_164 = 2131165813;
        public static final int xf_dp_165 = 2131165814;
        public static final int xf_dp_166 = 2131165815;
        public static final int xf_dp_167 = 2131165816;
        public static final int xf_dp_168 = 2131165817;
        public static final int xf_dp_169 = 2131165818;
        public static final int xf_dp_17 = 2131165819;
        public static final int xf_dp_170 = 2131165820;
        public static final int xf_dp_171 = 2131165821;
        public static final int xf_dp_172 = 2131165822;
        public static final int xf_dp_173 = 2131165823;
        public static final int xf_dp_174 = 2131165824;
        public static final int xf_dp_175 = 2131165825;
        public static final int xf_dp_176 = 2131165826;
        public static final int xf_dp_177 = 2131165827;
        public static final int xf_dp_178 = 2131165828;
        public static final int xf_dp_179 = 2131165829;
        public static final int xf_dp_18 = 2131165830;
        public static final int xf_dp_180 = 2131165831;
        public static final int xf_dp_181 = 2131165832;
        public static final int xf_dp_182 = 2131165833;
        public static final int xf_dp_183 = 2131165834;
        public static final int xf_dp_184 = 2131165835;
        public static final int xf_dp_185 = 2131165836;
        public static final int xf_dp_186 = 2131165837;
        public static final int xf_dp_187 = 2131165838;
        public static final int xf_dp_188 = 2131165839;
        public static final int xf_dp_189 = 2131165840;
        public static final int xf_dp_19 = 2131165841;
        public static final int xf_dp_190 = 2131165842;
        public static final int xf_dp_191 = 2131165843;
        public static final int xf_dp_191_25 = 2131165844;
        public static final int xf_dp_192 = 2131165845;
        public static final int xf_dp_193 = 2131165846;
        public static final int xf_dp_194 = 2131165847;
        public static final int xf_dp_195 = 2131165848;
        public static final int xf_dp_196 = 2131165849;
        public static final int xf_dp_197 = 2131165850;
        public static final int xf_dp_198 = 2131165851;
        public static final int xf_dp_199 = 2131165852;
        public static final int xf_dp_1_5 = 2131165853;
        public static final int xf_dp_2 = 2131165854;
        public static final int xf_dp_20 = 2131165855;
        public static final int xf_dp_200 = 2131165856;
        public static final int xf_dp_201 = 2131165857;
        public static final int xf_dp_202 = 2131165858;
        public static final int xf_dp_203 = 2131165859;
        public static final int xf_dp_204 = 2131165860;
        public static final int xf_dp_205 = 2131165861;
        public static final int xf_dp_206 = 2131165862;
        public static final int xf_dp_207 = 2131165863;
        public static final int xf_dp_208 = 2131165864;
        public static final int xf_dp_209 = 2131165865;
        public static final int xf_dp_21 = 2131165866;
        public static final int xf_dp_210 = 2131165867;
        public static final int xf_dp_211 = 2131165868;
        public static final int xf_dp_212 = 2131165869;
        public static final int xf_dp_213 = 2131165870;
        public static final int xf_dp_214 = 2131165871;
        public static final int xf_dp_215 = 2131165872;
        public static final int xf_dp_216 = 2131165873;
        public static final int xf_dp_217 = 2131165874;
        public static final int xf_dp_218 = 2131165875;
        public static final int xf_dp_219 = 2131165876;
        public static final int xf_dp_22 = 2131165877;
        public static final int xf_dp_220 = 2131165878;
        public static final int xf_dp_221 = 2131165879;
        public static final int xf_dp_222 = 2131165880;
        public static final int xf_dp_223 = 2131165881;
        public static final int xf_dp_224 = 2131165882;
        public static final int xf_dp_225 = 2131165883;
        public static final int xf_dp_226 = 2131165884;
        public static final int xf_dp_227 = 2131165885;
        public static final int xf_dp_228 = 2131165886;
        public static final int xf_dp_229 = 2131165887;
        public static final int xf_dp_23 = 2131165888;
        public static final int xf_dp_230 = 2131165889;
        public static final int xf_dp_231 = 2131165890;
        public static final int xf_dp_232 = 2131165891;
        public static final int xf_dp_233 = 2131165892;
        public static final int xf_dp_234 = 2131165893;
        public static final int xf_dp_235 = 2131165894;
        public static final int xf_dp_236 = 2131165895;
        public static final int xf_dp_237 = 2131165896;
        public static final int xf_dp_238 = 2131165897;
        public static final int xf_dp_239 = 2131165898;
        public static final int xf_dp_24 = 2131165899;
        public static final int xf_dp_240 = 2131165900;
        public static final int xf_dp_241 = 2131165901;
        public static final int xf_dp_242 = 2131165902;
        public static final int xf_dp_243 = 2131165903;
        public static final int xf_dp_244 = 2131165904;
        public static final int xf_dp_245 = 2131165905;
        public static final int xf_dp_246 = 2131165906;
        public static final int xf_dp_247 = 2131165907;
        public static final int xf_dp_248 = 2131165908;
        public static final int xf_dp_249 = 2131165909;
        public static final int xf_dp_25 = 2131165910;
        public static final int xf_dp_250 = 2131165911;
        public static final int xf_dp_251 = 2131165912;
        public static final int xf_dp_252 = 2131165913;
        public static final int xf_dp_253 = 2131165914;
        public static final int xf_dp_254 = 2131165915;
        public static final int xf_dp_255 = 2131165916;
        public static final int xf_dp_256 = 2131165917;
        public static final int xf_dp_257 = 2131165918;
        public static final int xf_dp_258 = 2131165919;
        public static final int xf_dp_259 = 2131165920;
        public static final int xf_dp_26 = 2131165921;
        public static final int xf_dp_260 = 2131165922;
        public static final int xf_dp_261 = 2131165923;
        public static final int xf_dp_262 = 2131165924;
        public static final int xf_dp_263 = 2131165925;
        public static final int xf_dp_264 = 2131165926;
        public static final int xf_dp_265 = 2131165927;
        public static final int xf_dp_266 = 2131165928;
        public static final int xf_dp_267 = 2131165929;
        public static final int xf_dp_268 = 2131165930;
        public static final int xf_dp_269 = 2131165931;
        public static final int xf_dp_27 = 2131165932;
        public static final int xf_dp_270 = 2131165933;
        public static final int xf_dp_271 = 2131165934;
        public static final int xf_dp_272 = 2131165935;
        public static final int xf_dp_273 = 2131165936;
        public static final int xf_dp_274 = 2131165937;
        public static final int xf_dp_275 = 2131165938;
        public static final int xf_dp_276 = 2131165939;
        public static final int xf_dp_277 = 2131165940;
        public static final int xf_dp_278 = 2131165941;
        public static final int xf_dp_279 = 2131165942;
        public static final int xf_dp_28 = 2131165943;
        public static final int xf_dp_280 = 2131165944;
        public static final int xf_dp_281 = 2131165945;
        public static final int xf_dp_282 = 2131165946;
        public static final int xf_dp_283 = 2131165947;
        public static final int xf_dp_284 = 2131165948;
        public static final int xf_dp_285 = 2131165949;
        public static final int xf_dp_286 = 2131165950;
        public static final int xf_dp_287 = 2131165951;
        public static final int xf_dp_288 = 2131165952;
        public static final int xf_dp_289 = 2131165953;
        public static final int xf_dp_29 = 2131165954;
        public static final int xf_dp_290 = 2131165955;
        public static final int xf_dp_291 = 2131165956;
        public static final int xf_dp_292 = 2131165957;
        public static final int xf_dp_293 = 2131165958;
        public static final int xf_dp_294 = 2131165959;
        public static final int xf_dp_295 = 2131165960;
        public static final int xf_dp_296 = 2131165961;
        public static final int xf_dp_297 = 2131165962;
        public static final int xf_dp_298 = 2131165963;
        public static final int xf_dp_299 = 2131165964;
        public static final int xf_dp_2_5 = 2131165965;
        public static final int xf_dp_3 = 2131165966;
        public static final int xf_dp_30 = 2131165967;
        public static final int xf_dp_300 = 2131165968;
        public static final int xf_dp_301 = 2131165969;
        public static final int xf_dp_302 = 2131165970;
        public static final int xf_dp_303 = 2131165971;
        public static final int xf_dp_304 = 2131165972;
        public static final int xf_dp_305 = 2131165973;
        public static final int xf_dp_306 = 2131165974;
        public static final int xf_dp_307 = 2131165975;
        public static final int xf_dp_308 = 2131165976;
        public static final int xf_dp_309 = 2131165977;
        public static final int xf_dp_31 = 2131165978;
        public static final int xf_dp_310 = 2131165979;
        public static final int xf_dp_311 = 2131165980;
        public static final int xf_dp_312 = 2131165981;
        public static final int xf_dp_313 = 2131165982;
        public static final int xf_dp_314 = 2131165983;
        public static final int xf_dp_315 = 2131165984;
        public static final int xf_dp_316 = 2131165985;
        public static final int xf_dp_317 = 2131165986;
        public static final int xf_dp_318 = 2131165987;
        public static final int xf_dp_319 = 2131165988;
        public static final int xf_dp_32 = 2131165989;
        public static final int xf_dp_320 = 2131165990;
        public static final int xf_dp_321 = 2131165991;
        public static final int xf_dp_322 = 2131165992;
        public static final int xf_dp_323 = 2131165993;
        public static final int xf_dp_324 = 2131165994;
        public static final int xf_dp_325 = 2131165995;
        public static final int xf_dp_326 = 2131165996;
        public static final int xf_dp_327 = 2131165997;
        public static final int xf_dp_328 = 2131165998;
        public static final int xf_dp_329 = 2131165999;
        public static final int xf_dp_33 = 2131166000;
        public static final int xf_dp_330 = 2131166001;
        public static final int xf_dp_331 = 2131166002;
        public static final int xf_dp_332 = 2131166003;
        public static final int xf_dp_333 = 2131166004;
        public static final int xf_dp_334 = 2131166005;
        public static final int xf_dp_335 = 2131166006;
        public static final int xf_dp_336 = 2131166007;
        public static final int xf_dp_337 = 2131166008;
        public static final int xf_dp_338 = 2131166009;
        public static final int xf_dp_339 = 2131166010;
        public static final int xf_dp_34 = 2131166011;
        public static final int xf_dp_340 = 2131166012;
        public static final int xf_dp_341 = 2131166013;
        public static final int xf_dp_342 = 2131166014;
        public static final int xf_dp_343 = 2131166015;
        public static final int xf_dp_344 = 2131166016;
        public static final int xf_dp_345 = 2131166017;
        public static final int xf_dp_346 = 2131166018;
        public static final int xf_dp_347 = 2131166019;
        public static final int xf_dp_348 = 2131166020;
        public static final int xf_dp_349 = 2131166021;
        public static final int xf_dp_35 = 2131166022;
        public static final int xf_dp_350 = 2131166023;
        public static final int xf_dp_351 = 2131166024;
        public static final int xf_dp_352 = 2131166025;
        public static final int xf_dp_353 = 2131166026;
        public static final int xf_dp_354 = 2131166027;
        public static final int xf_dp_355 = 2131166028;
        public static final int xf_dp_356 = 2131166029;
        public static final int xf_dp_357 = 2131166030;
        public static final int xf_dp_358 = 2131166031;
        public static final int xf_dp_359 = 2131166032;
        public static final int xf_dp_36 = 2131166033;
        public static final int xf_dp_360 = 2131166034;
        public static final int xf_dp_365 = 2131166035;
        public static final int xf_dp_37 = 2131166036;
        public static final int xf_dp_370 = 2131166037;
        public static final int xf_dp_38 = 2131166038;
        public static final int xf_dp_39 = 2131166039;
        public static final int xf_dp_3_5 = 2131166040;
        public static final int xf_dp_4 = 2131166041;
        public static final int xf_dp_40 = 2131166042;
        public static final int xf_dp_400 = 2131166043;
        public static final int xf_dp_41 = 2131166044;
        public static final int xf_dp_410 = 2131166045;
        public static final int xf_dp_42 = 2131166046;
        public static final int xf_dp_422 = 2131166047;
        public static final int xf_dp_43 = 2131166048;
        public static final int xf_dp_44 = 2131166049;
        public static final int xf_dp_45 = 2131166050;
        public static final int xf_dp_46 = 2131166051;
        public static final int xf_dp_47 = 2131166052;
        public static final int xf_dp_472 = 2131166053;
        public static final int xf_dp_48 = 2131166054;
        public static final int xf_dp_49 = 2131166055;
        public static final int xf_dp_4_5 = 2131166056;
        public static final int xf_dp_5 = 2131166057;
        public static final int xf_dp_50 = 2131166058;
        public static final int xf_dp_500 = 2131166059;
        public static final int xf_dp_51 = 2131166060;
        public static final int xf_dp_52 = 2131166061;
        public static final int xf_dp_53 = 2131166062;
        public static final int xf_dp_54 = 2131166063;
        public static final int xf_dp_55 = 2131166064;
        public static final int xf_dp_56 = 2131166065;
        public static final int xf_dp_57 = 2131166066;
        public static final int xf_dp_58 = 2131166067;
        public static final int xf_dp_59 = 2131166068;
        public static final int xf_dp_6 = 2131166069;
        public static final int xf_dp_60 = 2131166070;
        public static final int xf_dp_600 = 2131166071;
        public static final int xf_dp_61 = 2131166072;
        public static final int xf_dp_62 = 2131166073;
        public static final int xf_dp_63 = 2131166074;
        public static final int xf_dp_64 = 2131166075;
        public static final int xf_dp_640 = 2131166076;
        public static final int xf_dp_65 = 2131166077;
        public static final int xf_dp_66 = 2131166078;
        public static final int xf_dp_67 = 2131166079;
        public static final int xf_dp_68 = 2131166080;
        public static final int xf_dp_69 = 2131166081;
        public static final int xf_dp_7 = 2131166082;
        public static final int xf_dp_70 = 2131166083;
        public static final int xf_dp_71 = 2131166084;
        public static final int xf_dp_72 = 2131166085;
        public static final int xf_dp_720 = 2131166086;
        public static final int xf_dp_73 = 2131166087;
        public static final int xf_dp_74 = 2131166088;
        public static final int xf_dp_75 = 2131166089;
        public static final int xf_dp_76 = 2131166090;
        public static final int xf_dp_77 = 2131166091;
        public static final int xf_dp_78 = 2131166092;
        public static final int xf_dp_79 = 2131166093;
        public static final int xf_dp_7_5 = 2131166094;
        public static final int xf_dp_8 = 2131166095;
        public static final int xf_dp_80 = 2131166096;
        public static final int xf_dp_81 = 2131166097;
        public static final int xf_dp_82 = 2131166098;
        public static final int xf_dp_83 = 2131166099;
        public static final int xf_dp_84 = 2131166100;
        public static final int xf_dp_85 = 2131166101;
        public static final int xf_dp_86 = 2131166102;
        public static final int xf_dp_87 = 2131166103;
        public static final int xf_dp_88 = 2131166104;
        public static final int xf_dp_89 = 2131166105;
        public static final int xf_dp_9 = 2131166106;
        public static final int xf_dp_90 = 2131166107;
        public static final int xf_dp_91 = 2131166108;
        public static final int xf_dp_92 = 2131166109;
        public static final int xf_dp_93 = 2131166110;
        public static final int xf_dp_94 = 2131166111;
        public static final int xf_dp_95 = 2131166112;
        public static final int xf_dp_96 = 2131166113;
        public static final int xf_dp_97 = 2131166114;
        public static final int xf_dp_98 = 2131166115;
        public static final int xf_dp_99 = 2131166116;
        public static final int xf_dp_m_1 = 2131166117;
        public static final int xf_dp_m_10 = 2131166118;
        public static final int xf_dp_m_12 = 2131166119;
        public static final int xf_dp_m_2 = 2131166120;
        public static final int xf_dp_m_20 = 2131166121;
        public static final int xf_dp_m_30 = 2131166122;
        public static final int xf_dp_m_5 = 2131166123;
        public static final int xf_dp_m_60 = 2131166124;
        public static final int xf_dp_m_8 = 2131166125;
        public static final int xf_sp_10 = 2131166126;
        public static final int xf_sp_11 = 2131166127;
        public static final int xf_sp_12 = 2131166128;
        public static final int xf_sp_13 = 2131166129;
        public static final int xf_sp_14 = 2131166130;
        public static final int xf_sp_15 = 2131166131;
        public static final int xf_sp_16 = 2131166132;
        public static final int xf_sp_17 = 2131166133;
        public static final int xf_sp_18 = 2131166134;
        public static final int xf_sp_19 = 2131166135;
        public static final int xf_sp_20 = 2131166136;
        public static final int xf_sp_21 = 2131166137;
        public static final int xf_sp_22 = 2131166138;
        public static final int xf_sp_23 = 2131166139;
        public static final int xf_sp_24 = 2131166140;
        public static final int xf_sp_25 = 2131166141;
        public static final int xf_sp_28 = 2131166142;
        public static final int xf_sp_30 = 2131166143;
        public static final int xf_sp_32 = 2131166144;
        public static final int xf_sp_34 = 2131166145;
        public static final int xf_sp_36 = 2131166146;
        public static final int xf_sp_38 = 2131166147;
        public static final int xf_sp_40 = 2131166148;
        public static final int xf_sp_42 = 2131166149;
        public static final int xf_sp_48 = 2131166150;
        public static final int xf_sp_50 = 2131166151;
        public static final int xf_sp_52 = 2131166152;
        public static final int xf_sp_54 = 2131166153;
        public static final int xf_sp_56 = 2131166154;
        public static final int xf_sp_58 = 2131166155;
        public static final int xf_sp_6 = 2131166156;
        public static final int xf_sp_60 = 2131166157;
        public static final int xf_sp_64 = 2131166158;
        public static final int xf_sp_68 = 2131166159;
        public static final int xf_sp_7 = 2131166160;
        public static final int xf_sp_72 = 2131166161;
        public static final int xf_sp_8 = 2131166162;
        public static final int xf_sp_9 = 2131166163;
        public static final int xf_tb_defaultOperationSize = 2131166164;
        public static final int xf_tb_defaultTitleSize = 2131166165;

        private dimen() {
        }

    }

    public static final class drawable {

        public static final int xf_icon_back = 2131231171;
        public static final int xf_icon_back_2 = 2131231172;
        public static final int xf_icon_common_alert = 2131231173;
        public static final int xf_icon_operate = 2131231174;
        public static final int xf_operation_press = 2131231175;
        public static final int xf_operation_press_drawable = 2131231176;
        public static final int xf_operation_press_square = 2131231177;
        public static final int xf_operation_press_square_drawable = 2131231178;
        public static final int xf_ph_spinner = 2131231179;
        public static final int xf_sl_default_img_empty = 2131231180;
        public static final int xf_sl_default_img_error = 2131231181;
        public static final int xf_sl_default_img_no_network = 2131231182;
        public static final int xf_sl_default_img_not_signed = 2131231183;
        public static final int xf_sl_default_img_token_over_time = 2131231184;
        public static final int xf_toolbar_root_default_background = 2131231185;

        private drawable() {
        }

    }

    public static final class id {

        public static final int animView_stateLayout_loading = 2131361892;
        public static final int auto = 2131361903;
        public static final int background = 2131361910;
        public static final int container = 2131361968;
        public static final int content = 2131361969;
        public static final int customize = 2131361986;
        public static final int details_label = 2131362006;
        public static final int empty = 2131362034;
        public static final int error = 2131362041;
        public static final int height = 2131362130;
        public static final int imageViewButton_XFToolbar_back = 2131362144;
        public static final int imageViewButton_XFToolbar_operate = 2131362145;
        public static final int imageView_stateLayout_infoImg = 2131362163;
        public static final int label = 2131362205;
        public static final int layout_XFToolbar_root = 2131362208;
        public static final int layout_stateLayout_info = 2131362248;
        public static final int layout_stateLayout_loading = 2131362249;
        public static final int loading = 2131362269;
        public static final int noNetwork = 2131362370;
        public static final int notSigned = 2131362376;
        public static final int statusbar_view = 2131362533;
        public static final int textView_XFToolbar_title = 2131362573;
        public static final int textView_XFToolbar_txtOperate = 2131362574;
        public static final int textView_stateLayout_infoText = 2131362593;
        public static final int tokenOverTime = 2131362618;
        public static final int translucent_view = 2131362644;
        public static final int view_XFToolbar_compatTopPadding = 2131362703;
        public static final int width = 2131362726;

        private id() {
        }

    }

    public static final class layout {

        public static final int xf_ph_hud = 2131558641;
        public static final int xf_sl_layout_info = 2131558642;
        public static final int xf_sl_layout_loading = 2131558643;
        public static final int xf_toolbar_layout = 2131558644;

        private layout() {
        }

    }

    public static final class string {

        public static final int alert = 2131886139;
        public static final int apply = 2131886149;
        public static final int cancel = 2131886163;
        public static final int confirm = 2131886176;
        public static final int errorStr_cannotConnect = 2131886288;
        public static final int errorStr_cipher = 2131886289;
        public static final int errorStr_connectInterruption = 2131886290;
        public static final int errorStr_createParam = 2131886291;
        public static final int errorStr_getInfo = 2131886292;
        public static final int errorStr_noNetwork = 2131886293;
        public static final int errorStr_notSigned = 2131886294;
        public static final int errorStr_parse = 2131886295;
        public static final int errorStr_remoteOperate = 2131886296;
        public static final int errorStr_requestRefused = 2131886297;
        public static final int errorStr_timeOut = 2131886298;
        public static final int errorStr_tokenOverTime = 2131886299;
        public static final int errorStr_unknown = 2131886300;
        public static final int exit = 2131886302;
        public static final int exitSure = 2131886303;
        public static final int fileDoesNotExist = 2131886367;
        public static final int finish = 2131886371;
        public static final int getInfoFailed = 2131886382;
        public static final int gettingInfo = 2131886383;
        public static final int goSetting = 2131886384;
        public static final int goSignIn = 2131886385;
        public static final int loadMore_loadFailed = 2131886412;
        public static final int loadMore_noMoreData = 2131886413;
        public static final int more = 2131886445;
        public static final int noNetwork = 2131886489;
        public static final int noNetwork_content = 2131886490;
        public static final int notSigned = 2131886498;
        public static final int notSigned_content = 2131886499;
        public static final int open = 2131886503;
        public static final int pleaseWaiting = 2131886527;
        public static final int poweredBy = 2131886533;
        public static final int reSignIn = 2131886620;
        public static final int retry = 2131886647;
        public static final int save = 2131886648;
        public static final int saySomething = 2131886653;
        public static final int search = 2131886658;
        public static final int seeAll = 2131886660;
        public static final int tokenOvertime = 2131886737;
        public static final int tokenOvertime_content = 2131886738;
        public static final int unknown = 2131886750;
        public static final int uploadFileFailed = 2131886753;
        public static final int xf_sl_empty = 2131886773;
        public static final int xf_sl_error = 2131886774;
        public static final int xf_sl_noNetwork = 2131886775;
        public static final int xf_sl_notSigned = 2131886776;
        public static final int xf_sl_tokenOverTime = 2131886777;
        public static final int xf_tb_defaultOperation = 2131886778;
        public static final int xf_tb_defaultTitle = 2131886779;

        private string() {
        }

    }

    public static final class styleable {

        public static final int AspectRatioImageView_xf_ari_aspect = 0;
        public static final int AspectRatioImageView_xf_ari_ratio = 1;
        public static final int GapBottomNavigationView_xf_anchor_fab = 0;
        public static final int GapBottomNavigationView_xf_center_radius = 1;
        public static final int GapBottomNavigationView_xf_corner_radius = 2;
        public static final int GapBottomNavigationView_xf_shadow_length = 3;
        public static final int StateLayout_xf_sl_customizeLayout = 0;
        public static final int StateLayout_xf_sl_defaultShow = 1;
        public static final int StateLayout_xf_sl_emptyImage = 2;
        public static final int StateLayout_xf_sl_emptyText = 3;
        public static final int StateLayout_xf_sl_errorImage = 4;
        public static final int StateLayout_xf_sl_errorText = 5;
        public static final int StateLayout_xf_sl_hideAnim = 6;
        public static final int StateLayout_xf_sl_noNetworkImage = 7;
        public static final int StateLayout_xf_sl_noNetworkText = 8;
        public static final int StateLayout_xf_sl_notSignedImage = 9;
        public static final int StateLayout_xf_sl_notSignedText = 10;
        public static final int StateLayout_xf_sl_showAnim = 11;
        public static final int StateLayout_xf_sl_tokenOverTimeImage = 12;
        public static final int StateLayout_xf_sl_tokenOverTimeText = 13;
        public static final int StateLayout_xf_sl_useChangeAnim = 14;
        public static final int XFToolbar_xf_tb_backSrc = 0;
        public static final int XFToolbar_xf_tb_backVisible = 1;
        public static final int XFToolbar_xf_tb_operateSrc = 2;
        public static final int XFToolbar_xf_tb_operateVisible = 3;
        public static final int XFToolbar_xf_tb_rootBackground = 4;
        public static final int XFToolbar_xf_tb_rootPaddingTop = 5;
        public static final int XFToolbar_xf_tb_titleText = 6;
        public static final int XFToolbar_xf_tb_titleTextColor = 7;
        public static final int XFToolbar_xf_tb_titleTextSize = 8;
        public static final int XFToolbar_xf_tb_titleVisible = 9;
        public static final int XFToolbar_xf_tb_txtOperateText = 10;
        public static final int XFToolbar_xf_tb_txtOperateTextColor = 11;
        public static final int XFToolbar_xf_tb_txtOperateTextSize = 12;
        public static final int XFToolbar_xf_tb_txtOperateVisible = 13;
        public static final int[] AspectRatioImageView = {
                R.attr.xf_ari_aspect, R.attr.xf_ari_ratio
        };

        public static final int[] GapBottomNavigationView = {
                R.attr.xf_anchor_fab, R.attr.xf_center_radius, R.attr.xf_corner_radius, R.attr.xf_shadow_length
        };

        public static final int[] StateLayout = {
                R.attr.xf_sl_customizeLayout, R.attr.xf_sl_defaultShow, R.attr.xf_sl_emptyImage, R.attr.xf_sl_emptyText,
                R.attr.xf_sl_errorImage, R.attr.xf_sl_errorText, R.attr.xf_sl_hideAnim, R.attr.xf_sl_noNetworkImage, R.attr.xf_sl_noNetworkText, R.attr.xf_sl_notSignedImage,
                R.attr.xf_sl_notSignedText, R.attr.xf_sl_showAnim, R.attr.xf_sl_tokenOverTimeImage, R.attr.xf_sl_tokenOverTimeText, R.attr.xf_sl_useChangeAnim
        };

        public static final int[] XFToolbar = {
                R.attr.xf_tb_backSrc, R.attr.xf_tb_backVisible, R.attr.xf_tb_operateSrc, R.attr.xf_tb_operateVisible, R.attr.xf_tb_rootBackground,
                R.attr.xf_tb_rootPaddingTop, R.attr.xf_tb_titleText, R.attr.xf_tb_titleTextColor, R.attr.xf_tb_titleTextSize, R.attr.xf_tb_titleVisible,
                R.attr.xf_tb_txtOperateText, R.attr.xf_tb_txtOperateTextColor, R.attr.xf_tb_txtOperateTextSize, R.attr.xf_tb_txtOperateVisible
        };

        private styleable() {
        }

    }

}
