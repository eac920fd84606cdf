package com.evlaria.WaterApp;

public final class R {
    public static final class attr {
        public static final int customFont=0x7f010000;
    }
    public static final class color {
        public static final int actionbar=0x7f040006;
        public static final int actionbar_bg=0x7f040000;
        public static final int beige=0x7f040001;
        public static final int black=0x7f040004;
        public static final int blue=0x7f040002;
        public static final int blue_click=0x7f040005;
        public static final int textcolor=0x7f040007;
        public static final int white=0x7f040003;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int item_height=0x7f050003;
        public static final int item_width=0x7f050002;
        public static final int spacing_large=0x7f050004;
    }
    public static final class drawable {
        public static final int amaravati=0x7f020000;
        public static final int arrow=0x7f020001;
        public static final int back=0x7f020002;
        public static final int backblue=0x7f020003;
        public static final int bck=0x7f020004;
        public static final int btnshape=0x7f020005;
        public static final int building=0x7f020006;
        public static final int call=0x7f020007;
        public static final int colorborder=0x7f020008;
        public static final int delete=0x7f020009;
        public static final int duplicateimg=0x7f02000a;
        public static final int edit=0x7f02000b;
        public static final int greenprogress=0x7f02000c;
        public static final int homeicon=0x7f02000d;
        public static final int ic_action=0x7f02000e;
        public static final int ic_edit_mobile=0x7f02000f;
        public static final int ic_empty=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int ic_map=0x7f020012;
        public static final int ic_slide_news=0x7f020013;
        public static final int ic_stub=0x7f020014;
        public static final int leftroundborder=0x7f020015;
        public static final int listview=0x7f020016;
        public static final int login_btn=0x7f020017;
        public static final int login_custom_edittext=0x7f020018;
        public static final int msg=0x7f020019;
        public static final int myprop=0x7f02001a;
        public static final int noborder=0x7f02001b;
        public static final int ovalborder=0x7f02001c;
        public static final int ramuedit=0x7f02001d;
        public static final int rightroundborder=0x7f02001e;
        public static final int roundborder=0x7f02001f;
        public static final int sback=0x7f020020;
        public static final int search=0x7f020021;
        public static final int sidebarbuilding=0x7f020022;
        public static final int splash=0x7f020023;
        public static final int textfield=0x7f020024;
        public static final int tfback=0x7f020025;
        public static final int tfdesign=0x7f020026;
        public static final int uitext=0x7f020027;
        public static final int wbottle=0x7f020028;
    }
    public static final class id {
        public static final int action_logout=0x7f090066;
        public static final int action_profile=0x7f090065;
        public static final int action_search=0x7f090067;
        public static final int action_settings=0x7f090063;
        public static final int autoCompleteTextView1=0x7f09003d;
        public static final int btn_edit_mobile=0x7f090057;
        public static final int btn_request_sms=0x7f090050;
        public static final int btn_verify_otp=0x7f090053;
        public static final int builder=0x7f090026;
        public static final int button=0x7f090068;
        public static final int button1=0x7f090017;
        public static final int call=0x7f090061;
        public static final int changepassword=0x7f09001c;
        public static final int changepwd=0x7f09000c;
        public static final int checkBox1=0x7f090039;
        public static final int checkBox2=0x7f09003a;
        public static final int checkBox3=0x7f09003b;
        public static final int city=0x7f090012;
        public static final int cname=0x7f090021;
        public static final int cntry=0x7f090059;
        public static final int contactme=0x7f09005f;
        public static final int contactnumber=0x7f090014;
        public static final int country=0x7f09002e;
        public static final int cpwd=0x7f09000b;
        public static final int cvillage=0x7f090023;
        public static final int delivery=0x7f090015;
        public static final int dist=0x7f090030;
        public static final int district=0x7f090025;
        public static final int dprogress=0x7f09001a;
        public static final int editText2=0x7f090016;
        public static final int email=0x7f090020;
        public static final int forgot=0x7f090045;
        public static final int fpassword=0x7f090018;
        public static final int hdlvry=0x7f09005a;
        public static final int imageButton1=0x7f09003e;
        public static final int imageView1=0x7f09000d;
        public static final int imageView2=0x7f090029;
        public static final int imageView3=0x7f09002a;
        public static final int imageView4=0x7f09002b;
        public static final int inputEmail=0x7f09004e;
        public static final int inputMobile=0x7f09004f;
        public static final int inputName=0x7f09004d;
        public static final int inputOtp=0x7f090052;
        public static final int ivIcon=0x7f090047;
        public static final int landmark=0x7f090032;
        public static final int larea=0x7f090058;
        public static final int layout_edit_mobile=0x7f090055;
        public static final int layout_otp=0x7f090051;
        public static final int layout_sms=0x7f09004c;
        public static final int linearLayout1=0x7f09002d;
        public static final int linearLayout2=0x7f090042;
        public static final int listView=0x7f090019;
        public static final int lmark=0x7f090022;
        public static final int localarea=0x7f090011;
        public static final int login_btn=0x7f090007;
        public static final int login_email=0x7f090005;
        public static final int login_layout=0x7f090004;
        public static final int login_pwd=0x7f090006;
        public static final int logout=0x7f09001d;
        public static final int mandal=0x7f090024;
        public static final int mobileno=0x7f09001f;
        public static final int msg=0x7f090060;
        public static final int mwc=0x7f09005d;
        public static final int name=0x7f09001e;
        public static final int newpwd=0x7f09000a;
        public static final int oldpwd=0x7f090009;
        public static final int password=0x7f090041;
        public static final int phonenumber=0x7f090040;
        public static final int price=0x7f09000e;
        public static final int profile=0x7f09001b;
        public static final int progressBar=0x7f090054;
        public static final int proname=0x7f090010;
        public static final int radio0=0x7f090036;
        public static final int radio1=0x7f090037;
        public static final int radioGroup1=0x7f090035;
        public static final int radiolinear=0x7f090033;
        public static final int register=0x7f090044;
        public static final int register_btn=0x7f090008;
        public static final int scrollview=0x7f09002c;
        public static final int search=0x7f090064;
        public static final int searchbutton=0x7f090002;
        public static final int searchlayout=0x7f09003c;
        public static final int searchlist=0x7f09003f;
        public static final int sendaction=0x7f090069;
        public static final int servicecheck=0x7f090038;
        public static final int signin=0x7f090043;
        public static final int slide_list_sample=0x7f090046;
        public static final int slide_menu_icon=0x7f090001;
        public static final int sliding_pane_layout=0x7f090003;
        public static final int state=0x7f09002f;
        public static final int statepin=0x7f090013;
        public static final int status=0x7f090027;
        public static final int textView1=0x7f090028;
        public static final int title=0x7f09000f;
        public static final int title_text=0x7f090000;
        public static final int toolbar=0x7f090062;
        public static final int tvTitle=0x7f090048;
        public static final int tvd=0x7f090034;
        public static final int tvmark=0x7f090049;
        public static final int txt_edit_mobile=0x7f090056;
        public static final int viewContainer=0x7f09004a;
        public static final int viewPagerVertical=0x7f09004b;
        public static final int village=0x7f090031;
        public static final int wc=0x7f09005c;
        public static final int weprovide=0x7f09005b;
        public static final int wt=0x7f09005e;
    }
    public static final class layout {
        public static final int actionbar_custom=0x7f030000;
        public static final int activity_dashboard=0x7f030001;
        public static final int activity_login=0x7f030002;
        public static final int changepassword=0x7f030003;
        public static final int cusiomproject=0x7f030004;
        public static final int custom_actionbar=0x7f030005;
        public static final int example=0x7f030006;
        public static final int forgot_password=0x7f030007;
        public static final int grid_layout=0x7f030008;
        public static final int legal_opinion=0x7f030009;
        public static final int my_account=0x7f03000a;
        public static final int my_profile=0x7f03000b;
        public static final int my_propertie_details=0x7f03000c;
        public static final int my_propertie_row=0x7f03000d;
        public static final int my_spinner_textview=0x7f03000e;
        public static final int new_projects=0x7f03000f;
        public static final int registration=0x7f030010;
        public static final int search=0x7f030011;
        public static final int signin=0x7f030012;
        public static final int singlerow=0x7f030013;
        public static final int slide_layout=0x7f030014;
        public static final int slide_list_item=0x7f030015;
        public static final int sms_otp=0x7f030016;
        public static final int splash=0x7f030017;
        public static final int suplier_full_details=0x7f030018;
        public static final int toolbar=0x7f030019;
    }
    public static final class menu {
        public static final int additional_info_fragmnet=0x7f080000;
        public static final int artcles=0x7f080001;
        public static final int basicinfofragment=0x7f080002;
        public static final int changepassword=0x7f080003;
        public static final int company=0x7f080004;
        public static final int custom_adapter=0x7f080005;
        public static final int forgot_password=0x7f080006;
        public static final int indvitual=0x7f080007;
        public static final int legal_opinion=0x7f080008;
        public static final int list_your_property=0x7f080009;
        public static final int login=0x7f08000a;
        public static final int main=0x7f08000b;
        public static final int my_account=0x7f08000c;
        public static final int my_profile=0x7f08000d;
        public static final int my_propertie_details=0x7f08000e;
        public static final int new_projects=0x7f08000f;
        public static final int news=0x7f080010;
        public static final int owner=0x7f080011;
        public static final int property_full_details=0x7f080012;
        public static final int registration=0x7f080013;
        public static final int search=0x7f080014;
        public static final int signin=0x7f080015;
        public static final int splash=0x7f080016;
    }
    public static final class string {
        public static final int acctionbar_color=0x7f06000c;
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int double_tick=0x7f06000f;
        public static final int email_hint=0x7f060003;
        public static final int hello_world=0x7f060001;
        public static final int lbl_email=0x7f060029;
        public static final int lbl_enter_otp=0x7f06002e;
        public static final int lbl_mobile=0x7f06002a;
        public static final int lbl_name=0x7f060028;
        public static final int lbl_next=0x7f06002b;
        public static final int lbl_submit=0x7f06002f;
        public static final int light_typeface=0x7f060009;
        public static final int login=0x7f060005;
        public static final int logout=0x7f060008;
        public static final int medium_typeface=0x7f06000a;
        public static final int msg_enter_mobile=0x7f060027;
        public static final int msg_icon=0x7f060011;
        public static final int msg_manual_otp=0x7f06002d;
        public static final int msg_sit_back=0x7f06002c;
        public static final int otpclr=0x7f06000d;
        public static final int phone_call=0x7f060010;
        public static final int profile=0x7f060007;
        public static final int pwd_hint=0x7f060004;
        public static final int register=0x7f060006;
        public static final int slide_menu=0x7f06000e;
        public static final int title_activity_additional_info_fragmnet=0x7f060023;
        public static final int title_activity_artcles_fragment=0x7f060020;
        public static final int title_activity_basicinfofragment=0x7f060022;
        public static final int title_activity_changepassword=0x7f060026;
        public static final int title_activity_company=0x7f060017;
        public static final int title_activity_custom_adapter=0x7f060019;
        public static final int title_activity_forgot_password=0x7f060015;
        public static final int title_activity_indvitual=0x7f060016;
        public static final int title_activity_legal_opinion=0x7f06001a;
        public static final int title_activity_list_your_property=0x7f060021;
        public static final int title_activity_my_account=0x7f06001c;
        public static final int title_activity_my_profile=0x7f06001e;
        public static final int title_activity_my_propertie_details=0x7f060024;
        public static final int title_activity_new_projects=0x7f06001d;
        public static final int title_activity_news=0x7f06001b;
        public static final int title_activity_owner=0x7f060018;
        public static final int title_activity_property_full_details=0x7f060025;
        public static final int title_activity_registration=0x7f060014;
        public static final int title_activity_search=0x7f060012;
        public static final int title_activity_signin=0x7f060013;
        public static final int title_activity_splash=0x7f06001f;
        public static final int web_typeface=0x7f06000b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int MyActionBar=0x7f070002;
        public static final int Textbox=0x7f070004;
        public static final int login_btn=0x7f070006;
        public static final int login_ed=0x7f070005;
        public static final int text_color=0x7f070003;
    }
    public static final class styleable {
        /** 
         Attributes that can be used with a TypeFace.
    	   <p>Includes the following attributes:</p>
    	   <table>
    	   <colgroup align="left" />
    	   <colgroup align="left" />
    	   <tr><th>Attribute</th><th>Description</th></tr>
    	   <tr><td><code>{@link #TypeFace_customFont 0}</code></td><td></td></tr>
    	   </table>
    	   @see #TypeFace_customFont
    	 */
        public static final int[] TypeFace={
                0x7f010000
        };
        /**
         <p>This symbol is the offset where the {@link com.evlaria.WaterApp.R.attr#customFont}
         attribute's value can be found in the {@link #TypeFace} array.
         */
        public static final int TypeFace_customFont=0;
    }
}
