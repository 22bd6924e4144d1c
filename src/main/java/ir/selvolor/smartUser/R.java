package ir.selvolor.smartUser;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    private R() {}

    public static final class anim {
        public static int item_animation_fall_down=2130771997;
        public static int layout_animation=2130771998;
        public static int slide_in=2130772014;
        public static int slide_out=2130772015;

        private anim() {}
    }
    public static final class color {
        public static int BlueLite=2131034112;
        public static int BlueRedLite=2131034113;
        public static int GhLite=2131034114;
        public static int OrangeLite=2131034115;
        public static int brow_dark=2131034155;
        public static int brow_lite=2131034156;
        public static int buttonfloat=2131034159;
        public static int colorAccent=2131034166;
        public static int colorPrimary=2131034167;
        public static int colorPrimaryDark=2131034168;
        public static int colorPrimary_lite=2131034169;
        public static int greenLite=2131034229;
        public static int redLite=2131034897;

        private color() {}
    }
    public static final class drawable {
        public static int add=2131165303;
        public static int background=2131165306;
        public static int btn_ask=2131165307;
        public static int btn_change=2131165308;
        public static int btn_door=2131165313;
        public static int btn_lock=2131165314;
        public static int btn_part1=2131165315;
        public static int btn_part2=2131165316;
        public static int btn_stop=2131165321;
        public static int btn_unlock=2131165322;
        public static int buttom2_left=2131165323;
        public static int buttom2_rigth=2131165324;
        public static int buttom_left=2131165325;
        public static int buttom_right=2131165326;
        public static int button=2131165327;
        public static int circle=2131165328;
        public static int circle2sefid=2131165329;
        public static int circle_ghahvei=2131165330;
        public static int del=2131165350;
        public static int diamond=2131165356;
        public static int edi=2131165357;
        public static int edit=2131165358;
        public static int eight=2131165359;
        public static int error=2131165360;
        public static int five=2131165361;
        public static int four=2131165362;
        public static int home=2131165365;
        public static int home_alarm=2131165366;
        public static int home_ask=2131165367;
        public static int home_lock=2131165368;
        public static int home_unlock=2131165369;
        public static int ic_call=2131165371;
        public static int ic_circle_graw=2131165378;
        public static int ic_circle_graw_off=2131165379;
        public static int ic_circle_yellow=2131165380;
        public static int ic_circle_yellow_off=2131165381;
        public static int ic_door=2131165384;
        public static int ic_home=2131165385;
        public static int ic_intersection=2131165386;
        public static int ic_intersection_wite=2131165387;
        public static int ic_launcher=2131165389;
        public static int ic_lock=2131165390;
        public static int ic_lock_off=2131165391;
        public static int ic_off_lamp=2131165399;
        public static int ic_on_lamp=2131165400;
        public static int ic_quiz=2131165401;
        public static int ic_stop=2131165403;
        public static int logo=2131165405;
        public static int menu=2131165427;
        public static int off2=2131165480;
        public static int off3=2131165481;
        public static int on1=2131165482;
        public static int on2=2131165483;
        public static int on3=2131165484;
        public static int one=2131165485;
        public static int out4_off=2131165486;
        public static int out4_on=2131165487;
        public static int plus=2131165488;
        public static int request1=2131165489;
        public static int request2=2131165490;
        public static int request3=2131165491;
        public static int settings=2131165492;
        public static int seven=2131165493;
        public static int six=2131165494;
        public static int snoghte=2131165495;
        public static int stop=2131165496;
        public static int t=2131165497;
        public static int tel=2131165498;
        public static int three=2131165500;
        public static int top2_left=2131165503;
        public static int top2_rigth=2131165504;
        public static int top_left=2131165505;
        public static int top_rigth=2131165506;
        public static int trash=2131165507;
        public static int two=2131165508;

        private drawable() {}
    }
    public static final class font {
        public static int circular_std_book=2131230720;
        public static int iran_yekan_bold=2131230721;
        public static int iran_yekan_extra_bold=2131230722;
        public static int iran_yekan_fa_number_bold=2131230723;
        public static int iran_yekan_fa_number_extra_bold=2131230724;
        public static int iran_yekan_fa_number_medium=2131230725;
        public static int iran_yekan_fa_number_regular=2131230726;
        public static int iran_yekan_light=2131230727;
        public static int iran_yekan_medium=2131230728;
        public static int iran_yekan_regular=2131230729;
        public static int sans_light=2131230730;

        private font() {}
    }
    public static final class id {
        public static int ImageButtonCall=2131296261;
        public static int ImageButtonDoor=2131296262;
        public static int ImageButtonOut2off=2131296263;
        public static int ImageButtonOut2on=2131296264;
        public static int ImageButtonOut3off=2131296265;
        public static int ImageButtonOut3on=2131296266;
        public static int ImageButtonOut4off=2131296267;
        public static int ImageButtonOut4on=2131296268;
        public static int ImageButtonStatus=2131296269;
        public static int ImageButtonStop=2131296270;
        public static int about=2131296280;
        public static int alin=2131296343;
        public static int bac_cons=2131296358;
        public static int btnEnglish=2131296370;
        public static int btnFarsi=2131296371;
        public static int btnMenuLeft=2131296372;
        public static int btnMoreSkin=2131296373;
        public static int btnOk=2131296374;
        public static int btnOok=2131296375;
        public static int btnSim1=2131296376;
        public static int btnSim2=2131296377;
        public static int btn_edit=2131296378;
        public static int btn_menu_more=2131296379;
        public static int btn_yes=2131296380;
        public static int btnadddevice=2131296381;
        public static int btnaddedit=2131296382;
        public static int btncancel=2131296383;
        public static int btnok=2131296384;
        public static int btnr_sharj=2131296385;
        public static int btnsavesharj=2131296386;
        public static int btnselectdevice1=2131296387;
        public static int btnselectdevice2=2131296388;
        public static int btnselectdevice3=2131296389;
        public static int btnselectdevice4=2131296390;
        public static int btnselectdevice5=2131296391;
        public static int btnselectdevice6=2131296392;
        public static int btnselectdevice7=2131296393;
        public static int btnselectdevice8=2131296394;
        public static int btnsendsharj=2131296395;
        public static int btnsettingsharjexit=2131296396;
        public static int buttonAdvCancel=2131296397;
        public static int buttonTrig1=2131296399;
        public static int buttonTrig2=2131296400;
        public static int buttonTrig3=2131296401;
        public static int buttonTrig4off=2131296402;
        public static int buttonTrig4on=2131296403;
        public static int cardMore=2131296409;
        public static int chengeRams=2131296421;
        public static int circle_select=2131296424;
        public static int consSelect=2131296433;
        public static int cons_edit=2131296434;
        public static int cons_name=2131296435;
        public static int dastor=2131296451;
        public static int delet=2131296457;
        public static int delete=2131296458;
        public static int drawer_layout=2131296482;
        public static int edit=2131296489;
        public static int edit1=2131296490;
        public static int edit2=2131296491;
        public static int edit3=2131296492;
        public static int edit4=2131296493;
        public static int edit5=2131296494;
        public static int edit6=2131296495;
        public static int edit7=2131296496;
        public static int edit8=2131296497;
        public static int editTextAdv=2131296498;
        public static int edite=2131296501;
        public static int edtNameOut=2131296502;
        public static int edtsedorder=2131296503;
        public static int home=2131296547;
        public static int ic_add=2131296551;
        public static int imageButtonDisableP1=2131296559;
        public static int imageButtonDisableP2=2131296560;
        public static int imageButtonOut1Off=2131296561;
        public static int imageButtonOut1On=2131296562;
        public static int imageButtonP1=2131296563;
        public static int imageButtonP2=2131296564;
        public static int imageButtonPartSetP1=2131296565;
        public static int imageButtonPartSetP2=2131296566;
        public static int imageView=2131296567;
        public static int imageView1=2131296568;
        public static int imageView2=2131296569;
        public static int imageView3=2131296570;
        public static int imageView4=2131296571;
        public static int imgbnt1=2131296572;
        public static int lang=2131296584;
        public static int lin2topleft=2131296590;
        public static int linSelectSim=2131296591;
        public static int linearLayout=2131296595;
        public static int linet1=2131296596;
        public static int linet2=2131296597;
        public static int linet3=2131296598;
        public static int linet4=2131296599;
        public static int linet5=2131296600;
        public static int linet6=2131296601;
        public static int linet7=2131296602;
        public static int linet8=2131296603;
        public static int linier1=2131296604;
        public static int linier2=2131296605;
        public static int linier3=2131296606;
        public static int linier4=2131296607;
        public static int linier5=2131296608;
        public static int linier6=2131296609;
        public static int linier7=2131296610;
        public static int linier8=2131296611;
        public static int lint1=2131296612;
        public static int lint2=2131296613;
        public static int lint3=2131296614;
        public static int lint4=2131296615;
        public static int lint5=2131296616;
        public static int lint6=2131296617;
        public static int lint7=2131296618;
        public static int lint8=2131296619;
        public static int lintopleft=2131296620;
        public static int loginramz=2131296623;
        public static int makannewnum=2131296625;
        public static int massage=2131296628;
        public static int message=2131296653;
        public static int myViewPager=2131296687;
        public static int nameskin=2131296688;
        public static int navigation=2131296689;
        public static int newramz=2131296700;
        public static int newtworamz=2131296701;
        public static int no=2131296702;
        public static int nobtn=2131296705;
        public static int oldramz=2131296713;
        public static int option=2131296730;
        public static int phonnewnum=2131296745;
        public static int phonnum=2131296746;
        public static int progressBar1=2131296751;
        public static int progressbar=2131296754;
        public static int ramz=2131296756;
        public static int ramznewnum=2131296757;
        public static int recycleView=2131296760;
        public static int repeatnewramz=2131296761;
        public static int repeatnewtworamz=2131296762;
        public static int senoghte=2131296794;
        public static int setting=2131296795;
        public static int sharj=2131296798;
        public static int textSms=2131296853;
        public static int textView=2131296858;
        public static int textView1=2131296859;
        public static int textView2=2131296860;
        public static int textViewAdv=2131296861;
        public static int textViewAdv1=2131296862;
        public static int textViewCounter=2131296863;
        public static int titile=2131296874;
        public static int titilecustomdialog=2131296875;
        public static int titletanzim=2131296879;
        public static int titltmakan=2131296880;
        public static int topView=2131296884;
        public static int trash1=2131296896;
        public static int trash2=2131296897;
        public static int trash3=2131296898;
        public static int trash4=2131296899;
        public static int trash5=2131296900;
        public static int trash6=2131296901;
        public static int trash7=2131296902;
        public static int trash8=2131296903;
        public static int txtName=2131296905;
        public static int txtNameOutFourOff=2131296906;
        public static int txtNameOutFourOn=2131296907;
        public static int txtNameOutOneOff=2131296908;
        public static int txtNameOutOneOn=2131296909;
        public static int txtNameOutTreeOff=2131296910;
        public static int txtNameOutTreeOn=2131296911;
        public static int txtNameOutTwoOff=2131296912;
        public static int txtNameOutTwoOn=2131296913;
        public static int txtTitleOutFourOff=2131296914;
        public static int txtTitleOutFourOn=2131296915;
        public static int txtTitleOutOneOff=2131296916;
        public static int txtTitleOutOneOn=2131296917;
        public static int txtTitleOutTreeOff=2131296918;
        public static int txtTitleOutTreeOn=2131296919;
        public static int txtTitleOutTwoOff=2131296920;
        public static int txtTitleOutTwoOn=2131296921;
        public static int txtVersion=2131296922;
        public static int txtnameremovedevice=2131296923;
        public static int txtsubjectsendsms=2131296924;
        public static int yes=2131296951;
        public static int yesbtn=2131296952;

        private id() {}
    }
    public static final class layout {
        public static int about_activty=2131492892;
        public static int activity_dialog__update=2131492893;
        public static int activity_main=2131492894;
        public static int activity_skin=2131492895;
        public static int adddevice_activity=2131492896;
        public static int bottom_sheet_dialog=2131492897;
        public static int change_ramz_activity=2131492898;
        public static int custom_dialog=2131492899;
        public static int custom_dialog_edit_out=2131492900;
        public static int custom_dialogfor_sendsms=2131492901;
        public static int dialog_chenge_lang=2131492917;
        public static int drawer_layout=2131492919;
        public static int edit_text_ins1=2131492920;
        public static int editdevice_activty=2131492921;
        public static int fragment_blue=2131492922;
        public static int fragment_green=2131492923;
        public static int fragment_skin=2131492924;
        public static int item_device=2131492927;
        public static int login=2131492928;
        public static int menu_drawer_main=2131492948;
        public static int newlogin=2131492981;
        public static int removedevice_activity=2131492997;
        public static int selectdevice_activity=2131493002;
        public static int send_sms_dialog_layout=2131493003;
        public static int sendmy_order_dialog=2131493004;
        public static int settingsharj_layout=2131493005;
        public static int sms_layout=2131493006;
        public static int title=2131493008;
        public static int titleselectdevice=2131493009;

        private layout() {}
    }
    public static final class menu {
        public static int menu=2131623936;
        public static int menuselectdevice=2131623937;

        private menu() {}
    }
    public static final class mipmap {
        public static int chargicon=2131689472;
        public static int closelocke=2131689473;
        public static int hulflock=2131689474;
        public static int ic_launcher=2131689475;
        public static int ic_launcher_round=2131689476;
        public static int menusefid=2131689477;
        public static int openlock=2131689478;
        public static int removezoonicon=2131689479;
        public static int reporticon=2131689480;
        public static int speakericon=2131689481;
        public static int statusicon=2131689482;
        public static int stopalert=2131689483;

        private mipmap() {}
    }
    public static final class string {
        public static int Activate_alarm=2131886080;
        public static int Activate_opener=2131886081;
        public static int Activate_system_p1=2131886082;
        public static int Activate_system_p2=2131886083;
        public static int Cancel=2131886084;
        public static int Change_Password=2131886085;
        public static int Disable_four=2131886086;
        public static int Disable_one=2131886087;
        public static int Disable_system_p1=2131886088;
        public static int Disable_system_p2=2131886089;
        public static int Disable_tree=2131886090;
        public static int Disable_two=2131886091;
        public static int Enable_four=2131886092;
        public static int Enable_one=2131886093;
        public static int Enable_tree=2131886094;
        public static int Enable_two=2131886095;
        public static int Enter_Ussd=2131886096;
        public static int Enter_charge_command=2131886097;
        public static int Enter_charge_control=2131886098;
        public static int Off=2131886099;
        public static int On=2131886100;
        public static int Password_least=2131886101;
        public static int Remaining_charge=2131886102;
        public static int Repeat_incorrect=2131886103;
        public static int Report_alarm=2131886104;
        public static int Report_status=2131886105;
        public static int Save_charging=2131886106;
        public static int Send_command=2131886107;
        public static int Sending_SMS=2131886108;
        public static int Stop_dialing=2131886109;
        public static int about=2131886137;
        public static int all_fields=2131886138;
        public static int app_name=2131886140;
        public static int arm1=2131886142;
        public static int arm2=2131886143;
        public static int back_btn=2131886144;
        public static int charge=2131886161;
        public static int checkStatus=2131886162;
        public static int default_web_client_id=2131886182;
        public static int delete=2131886183;
        public static int delete_device=2131886184;
        public static int desc_password=2131886185;
        public static int device=2131886186;
        public static int disArm1=2131886187;
        public static int disArm2=2131886188;
        public static int done_successfully=2131886189;
        public static int enter_password=2131886190;
        public static int exit=2131886193;
        public static int firebase_database_url=2131886197;
        public static int gcm_defaultSenderId=2131886198;
        public static int google_api_key=2131886199;
        public static int google_app_id=2131886200;
        public static int google_crash_reporting_api_key=2131886201;
        public static int google_storage_bucket=2131886202;
        public static int hello=2131886203;
        public static int hello_blank_fragment=2131886204;
        public static int location_name=2131886208;
        public static int missCall=2131886247;
        public static int more=2131886248;
        public static int notification_description=2131886311;
        public static int ok=2131886312;
        public static int old_password_incorrect=2131886313;
        public static int open_door=2131886314;
        public static int out1Off=2131886315;
        public static int out1On=2131886316;
        public static int out2Off=2131886317;
        public static int out2On=2131886318;
        public static int out3Off=2131886319;
        public static int out3On=2131886320;
        public static int out4Off=2131886321;
        public static int out4On=2131886322;
        public static int p1=2131886323;
        public static int p2=2131886324;
        public static int part1=2131886325;
        public static int part2=2131886326;
        public static int password=2131886327;
        public static int password_characters=2131886328;
        public static int password_new=2131886329;
        public static int password_new_repeat=2131886330;
        public static int password_old=2131886331;
        public static int password_successfully=2131886332;
        public static int phone_number=2131886338;
        public static int project_id=2131886339;
        public static int save=2131886340;
        public static int select_device=2131886345;
        public static int semi_activated_p1=2131886346;
        public static int semi_activated_p2=2131886347;
        public static int send=2131886348;
        public static int send_charge=2131886349;
        public static int stop=2131886353;
        public static int update=2131886354;
        public static int update_app_url=2131886355;

        private string() {}
    }
    public static final class style {
        public static int AppTheme=2131951627;
        public static int App_Dialog=2131951628;
        public static int App_Theme=2131951629;
        public static int DialogAnimation=2131951909;
        public static int MYCustomDialog=2131951910;
        public static int fd_dialog=2131952752;

        private style() {}
    }
    public static final class transition {
        public static int explode=2132082688;

        private transition() {}
    }
    public static final class xml {
        public static int provider_paths=2132148224;

        private xml() {}
    }
}
