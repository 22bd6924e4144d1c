/*
 * Sets up process-wide state when the app starts and holds it in public static fields that any
 * class can read or overwrite. onCreate first builds the SheritPrefrens helper and then loads a
 * typeface from assets. It installs a ViewPump interceptor so inflated text views default to that
 * font, and stores the application context. Last, it reads a long series of string values from the
 * private "Prefs" preferences file into static fields. These fields are filled once per process
 * start, so later writes to "Prefs" show up here only if other code also updates the fields.
 */
package ir.selvolor.smartUser;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import ir.selvolor.smartUser.model.modelDevice;
import ir.selvolor.smartUser.skinRemote.skinTwo.skinTwoFragTwo;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is static, so its value is shared by all components and survives activity changes.
 * It resets only when the process restarts and onCreate runs again.
 */
public class G extends Application {

    /**
     * Starts true. Nothing in this class changes it.
     */
    public static boolean flagedit=true;
    /**
     * Starts true, like flagedit, and is not touched by onCreate.
     */
    public static boolean flagtrash =true;
    /**
     * Defaults to false because onCreate never assigns it.
     */
    public static boolean isEditDevice;
    /**
     * Filled from the "RamzeDastga" key. It is an empty string, not null, when that key has never
     * been saved.
     */
    public static String ramzdastga;
    /**
     * Filled from the "flag" key. An empty string means nothing was stored under it.
     */
    public static String flag;
    /**
     * Not assigned here, so it stays null until other code sets it.
     */
    public static String deviceremovename;
    /**
     * Set from the font asset in onCreate. It is null for any code that reads it before onCreate
     * finishes.
     */
    public static Typeface typeface;
    /**
     * Holds the application context, not an activity, and is assigned near the end of the setup
     * steps. Reads made before onCreate get null.
     */
    public static Context context;
    /**
     * Created eagerly as an empty list, so callers can add to it without a null check. onCreate
     * does not fill it from preferences.
     */
    public static List<modelDevice> modelDeviceList = new ArrayList<>() ;
    /**
     * Null until some other code selects a device model.
     */
    public static modelDevice currentModelSelect;
    /**
     * Built first in onCreate. Code that uses it before the application object is created would
     * see null.
     */
    public static SheritPrefrens sheritPrefrens;
    /**
     * This and the UI fields below it are never set in this class. They keep whatever drawer,
     * fragment, activity or view other code last stored, or null.
     */
    public static DrawerLayout drawerLayout;
    public static skinTwoFragTwo skinTwoFragTwo;
    public static Activity mainActivity;
    public static View skinTwoFragTwoView;
    /**
     * A shared counter that starts at 0. This class never changes it.
     */
    public static int count =0;





    /**
     * The unnumbered group reads keys that have no numeric suffix, such as "PhonNamber",
     * "Password" and "Name".
     */
    public static String N_Phon;
    public static String N_Pass;
    public static String N_Name ;
    public static String N_Them;
    public static String N_Model;
    public static String N_nameOutOneOn ;
    public static String N_nameOutOneOff;
    public static String N_nameOutTwoOn;
    public static String N_nameOutTwoOff;
    public static String N_nameOutTreeOn;
    public static String N_nameOutTreeOff;
    public static String N_nameOutFourOn;
    public static String N_nameOutFourOff;
    /**
     * Not loaded in onCreate, so it stays null. The loaded fields become an empty string instead.
     */
    public static String N_SubSimId;

    /**
     * None of the ten numbered SubSimId fields is read from preferences here, so each stays null
     * until assigned elsewhere.
     */
    public static String N1_SubSimId;
    public static String N2_SubSimId;
    public static String N3_SubSimId;
    public static String N4_SubSimId;
    public static String N5_SubSimId;
    public static String N6_SubSimId;
    public static String N7_SubSimId;
    public static String N8_SubSimId;
    public static String N9_SubSimId;
    public static String N10_SubSimId;
    /**
     * In each numbered group k, the Them, Model and output-name fields read keys ending in k. Its
     * single Phon, Pass or Name field follows a separate numbering, described in onCreate.
     */
    public static String N1_Phon;
    public static String N1_Them;
    public static String N1_Model;
    public static String N1_nameOutOneOn;
    public static String N1_nameOutOneOff;
    public static String N1_nameOutTwoOn;
    public static String N1_nameOutTwoOff;
    public static String N1_nameOutTreeOn;
    public static String N1_nameOutTreeOff;
    public static String N1_nameOutFourOn;
    public static String N1_nameOutFourOff;

    /**
     * Group 2 declares a Pass field but no Phon or Name field, because its number comes from the
     * key "Password2". The pattern of Phon, Pass, Name repeats with each following group.
     */
    public static String N2_Pass;
    public static String N2_Them;
    public static String N2_Model;
    public static String N2_nameOutOneOn;
    public static String N2_nameOutOneOff;
    public static String N2_nameOutTwoOn;
    public static String N2_nameOutTwoOff;
    public static String N2_nameOutTreeOn;
    public static String N2_nameOutTreeOff;
    public static String N2_nameOutFourOn;
    public static String N2_nameOutFourOff;

    public static String N3_Name;
    public static String N3_Them;
    public static String N3_Model;
    public static String N3_nameOutOneOn;
    public static String N3_nameOutOneOff;
    public static String N3_nameOutTwoOn;
    public static String N3_nameOutTwoOff;
    public static String N3_nameOutTreeOn;
    public static String N3_nameOutTreeOff;
    public static String N3_nameOutFourOn;
    public static String N3_nameOutFourOff;

    public static String N4_Phon;
    public static String N4_Them;
    public static String N4_Model;
    public static String N4_nameOutOneOn;
    public static String N4_nameOutOneOff;
    public static String N4_nameOutTwoOn;
    public static String N4_nameOutTwoOff;
    public static String N4_nameOutTreeOn;
    public static String N4_nameOutTreeOff;
    public static String N4_nameOutFourOn;
    public static String N4_nameOutFourOff;

    public static String N5_Pass;
    public static String N5_Them;
    public static String N5_Model;
    public static String N5_nameOutOneOn;
    public static String N5_nameOutOneOff;
    public static String N5_nameOutTwoOn;
    public static String N5_nameOutTwoOff;
    public static String N5_nameOutTreeOn;
    public static String N5_nameOutTreeOff;
    public static String N5_nameOutFourOn;
    public static String N5_nameOutFourOff;

    public static String N6_Name;
    public static String N6_Them;
    public static String N6_Model;
    public static String N6_nameOutOneOn;
    public static String N6_nameOutOneOff;
    public static String N6_nameOutTwoOn;
    public static String N6_nameOutTwoOff;
    public static String N6_nameOutTreeOn;
    public static String N6_nameOutTreeOff;
    public static String N6_nameOutFourOn;
    public static String N6_nameOutFourOff;

    public static String N7_Phon;
    public static String N7_Them;
    public static String N7_Model;
    public static String N7_nameOutOneOn;
    public static String N7_nameOutOneOff;
    public static String N7_nameOutTwoOn;
    public static String N7_nameOutTwoOff;
    public static String N7_nameOutTreeOn;
    public static String N7_nameOutTreeOff;
    public static String N7_nameOutFourOn;
    public static String N7_nameOutFourOff;

    public static String N8_Pass;
    public static String N8_Them;
    public static String N8_Model;
    public static String N8_nameOutOneOn;
    public static String N8_nameOutOneOff;
    public static String N8_nameOutTwoOn;
    public static String N8_nameOutTwoOff;
    public static String N8_nameOutTreeOn;
    public static String N8_nameOutTreeOff;
    public static String N8_nameOutFourOn;
    public static String N8_nameOutFourOff;

    public static String N9_Name;
    public static String N9_Them;
    public static String N9_Model;
    public static String N9_nameOutOneOn;
    public static String N9_nameOutOneOff;
    public static String N9_nameOutTwoOn;
    public static String N9_nameOutTwoOff;
    public static String N9_nameOutTreeOn;
    public static String N9_nameOutTreeOff;
    public static String N9_nameOutFourOn;
    public static String N9_nameOutFourOff;

    public static String N10_Phon;
    public static String N10_Them;
    public static String N10_Model;
    public static String N10_nameOutOneOn;
    public static String N10_nameOutOneOff;
    public static String N10_nameOutTwoOn;
    public static String N10_nameOutTwoOff;
    public static String N10_nameOutTreeOn;
    public static String N10_nameOutTreeOff;
    public static String N10_nameOutFourOn;
    public static String N10_nameOutFourOff;

    /**
     * N11 to N30 each hold only one value. Their number matches the key suffix they are read from,
     * for example N11_Pass from "Password11".
     */
    public static String N11_Pass;

    public static String N12_Name;

    public static String N13_Phon;

    public static String N14_Pass;

    public static String N15_Name;

    public static String N16_Phon;

    public static String N17_Pass;

    public static String N18_Name;

    public static String N19_Phon;

    public static String N20_Pass;

    public static String N21_Name;

    public static String N22_Phon;

    public static String N23_Pass;

    public static String N24_Name;

    public static String N25_Phon;

    public static String N26_Pass;

    public static String N27_Name;

    public static String N28_Phon;

    public static String N29_Pass;

    public static String N30_Name;

    /**
     * Never read from preferences in this class, so it is null until some other code sets it.
     */
    public static String namedastga;


    @Override
    public void onCreate() {
        // The framework's own setup must run before this class uses getAssets or
        // getSharedPreferences.
        super.onCreate();
        // Created before anything else, using the application context rather than this object. The
        // helper is then tied to the whole process, not to one activity.
        sheritPrefrens=new SheritPrefrens(getApplicationContext());

        // Typeface.createFromAsset throws a RuntimeException when the asset cannot be found. A
        // missing or renamed font file would therefore stop the app during startup.
        typeface = Typeface.createFromAsset(getBaseContext().getAssets(),"iran_yekan_medium.ttf");
        // Registers a global ViewPump interceptor. Calligraphy then applies the same font file to
        // inflated text views by default. Setting the fontPath attribute id lets a layout choose a
        // different asset per view.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("iran_yekan_medium.ttf")
                                .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                                .build()))
                .build());
        // Assigned after the font setup. Code that runs during the earlier steps and reads
        // G.context would still see null.
        context=G.this.getApplicationContext();

        // MODE_PRIVATE keeps "Prefs" readable only by this app. Each getString below falls back to
        // "" when its key is absent, so a first launch leaves all these fields empty, not null.
        SharedPreferences sharedPreferences2 = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        flag = sharedPreferences2.getString("flag", "");
        ramzdastga = sharedPreferences2.getString("RamzeDastga", "");
        // The unnumbered group reads keys with no suffix. Every on and off label for outputs one
        // to four is loaded next to its phone, password, name, theme and model values.
        N_Phon = sharedPreferences2.getString("PhonNamber","");
        N_Pass = sharedPreferences2.getString("Password","");
        N_Name = sharedPreferences2.getString("Name","");
        N_Them = sharedPreferences2.getString("Them","");
        N_Model = sharedPreferences2.getString("Model","");
        N_nameOutOneOn = sharedPreferences2.getString("nameOutOneOn","");
        N_nameOutOneOff = sharedPreferences2.getString("nameOutOneOff","");
        N_nameOutTwoOn = sharedPreferences2.getString("nameOutTwoOn","");
        N_nameOutTwoOff= sharedPreferences2.getString("nameOutTwoOff","");
        N_nameOutTreeOn = sharedPreferences2.getString("nameOutTreeOn","");
        N_nameOutTreeOff = sharedPreferences2.getString("nameOutTreeOff","");
        N_nameOutFourOn = sharedPreferences2.getString("nameOutFourOn","");
        N_nameOutFourOff = sharedPreferences2.getString("nameOutFourOff","");

        // Group 1 mixes two numberings. Its Phon, Pass and Name values come from keys 1, 2 and 3,
        // and these are stored in N1_Phon, N2_Pass and N3_Name. Its theme, model and output labels
        // use suffix 1. For group k the three keys are 3k-2, 3k-1 and 3k. For k = 1 that gives 1,
        // 2 and 3.
        N1_Phon = sharedPreferences2.getString("PhonNamber1","");
        N2_Pass = sharedPreferences2.getString("Password2","");
        N3_Name = sharedPreferences2.getString("Name3","");
        N1_Them = sharedPreferences2.getString("Them1","");
        N1_Model = sharedPreferences2.getString("Model1","");
        N1_nameOutOneOn = sharedPreferences2.getString("nameOutOneOn1","");
        N1_nameOutOneOff = sharedPreferences2.getString("nameOutOneOff1","");
        N1_nameOutTwoOn = sharedPreferences2.getString("nameOutTwoOn1","");
        N1_nameOutTwoOff= sharedPreferences2.getString("nameOutTwoOff1","");
        N1_nameOutTreeOn = sharedPreferences2.getString("nameOutTreeOn1","");
        N1_nameOutTreeOff = sharedPreferences2.getString("nameOutTreeOff1","");
        N1_nameOutFourOn = sharedPreferences2.getString("nameOutFourOn1","");
        N1_nameOutFourOff = sharedPreferences2.getString("nameOutFourOff1","");


        // Group 2 uses keys 4, 5 and 6 (3·2-2 = 4) for phone, password and name, stored in
        // N4_Phon, N5_Pass and N6_Name. Theme, model and outputs use suffix 2.
        N4_Phon = sharedPreferences2.getString("PhonNamber4","");
        N5_Pass = sharedPreferences2.getString("Password5","");
        N6_Name = sharedPreferences2.getString("Name6","");
        N2_Them = sharedPreferences2.getString("Them2","");
        N2_Model = sharedPreferences2.getString("Model2","");
        N2_nameOutOneOn = sharedPreferences2.getString("nameOutOneOn2","");
        N2_nameOutOneOff = sharedPreferences2.getString("nameOutOneOff2","");
        N2_nameOutTwoOn = sharedPreferences2.getString("nameOutTwoOn2","");
        N2_nameOutTwoOff= sharedPreferences2.getString("nameOutTwoOff2","");
        N2_nameOutTreeOn = sharedPreferences2.getString("nameOutTreeOn2","");
        N2_nameOutTreeOff = sharedPreferences2.getString("nameOutTreeOff2","");
        N2_nameOutFourOn = sharedPreferences2.getString("nameOutFourOn2","");
        N2_nameOutFourOff = sharedPreferences2.getString("nameOutFourOff2","");

        // Group 3 reads PhonNamber7, Password8 and Name9, next to Them3, Model3 and the output
        // labels ending in 3.
        N7_Phon = sharedPreferences2.getString("PhonNamber7","");
        N8_Pass = sharedPreferences2.getString("Password8","");
        N9_Name = sharedPreferences2.getString("Name9","");
        N3_Them = sharedPreferences2.getString("Them3","");
        N3_Model = sharedPreferences2.getString("Model3","");
        N3_nameOutOneOn = sharedPreferences2.getString("nameOutOneOn3","");
        N3_nameOutOneOff = sharedPreferences2.getString("nameOutOneOff3","");
        N3_nameOutTwoOn = sharedPreferences2.getString("nameOutTwoOn3","");
        N3_nameOutTwoOff= sharedPreferences2.getString("nameOutTwoOff3","");
        N3_nameOutTreeOn = sharedPreferences2.getString("nameOutTreeOn3","");
        N3_nameOutTreeOff = sharedPreferences2.getString("nameOutTreeOff3","");
        N3_nameOutFourOn = sharedPreferences2.getString("nameOutFourOn3","");
        N3_nameOutFourOff = sharedPreferences2.getString("nameOutFourOff3","");

        // Group 4: 3·4-2 = 10, so it reads PhonNamber10, Password11 and Name12. These land in
        // N10_Phon, N11_Pass and N12_Name, while theme, model and outputs use suffix 4.
        N10_Phon = sharedPreferences2.getString("PhonNamber10","");
        N11_Pass = sharedPreferences2.getString("Password11","");
        N12_Name = sharedPreferences2.getString("Name12","");
        N4_Them = sharedPreferences2.getString("Them4","");
        N4_Model = sharedPreferences2.getString("Model4","");
        N4_nameOutOneOn = sharedPreferences2.getString("nameOutOneOn4","");
        N4_nameOutOneOff = sharedPreferences2.getString("nameOutOneOff4","");
        N4_nameOutTwoOn = sharedPreferences2.getString("nameOutTwoOn4","");
        N4_nameOutTwoOff= sharedPreferences2.getString("nameOutTwoOff4","");
        N4_nameOutTreeOn = sharedPreferences2.getString("nameOutTreeOn4","");
        N4_nameOutTreeOff = sharedPreferences2.getString("nameOutTreeOff4","");
        N4_nameOutFourOn = sharedPreferences2.getString("nameOutFourOn4","");
        N4_nameOutFourOff = sharedPreferences2.getString("nameOutFourOff4","");

        // Group 5 reads keys 13, 14 and 15 for phone, password and name, and suffix 5 for the
        // rest.
        N13_Phon = sharedPreferences2.getString("PhonNamber13","");
        N14_Pass = sharedPreferences2.getString("Password14","");
        N15_Name = sharedPreferences2.getString("Name15","");
        N5_Them = sharedPreferences2.getString("Them5","");
        N5_Model = sharedPreferences2.getString("Model5","");
        N5_nameOutOneOn = sharedPreferences2.getString("nameOutOneOn5","");
        N5_nameOutOneOff = sharedPreferences2.getString("nameOutOneOff5","");
        N5_nameOutTwoOn = sharedPreferences2.getString("nameOutTwoOn5","");
        N5_nameOutTwoOff= sharedPreferences2.getString("nameOutTwoOff5","");
        N5_nameOutTreeOn = sharedPreferences2.getString("nameOutTreeOn5","");
        N5_nameOutTreeOff = sharedPreferences2.getString("nameOutTreeOff5","");
        N5_nameOutFourOn = sharedPreferences2.getString("nameOutFourOn5","");
        N5_nameOutFourOff = sharedPreferences2.getString("nameOutFourOff5","");

        // Group 6 reads keys 16, 17 and 18, and suffix 6 for theme, model and outputs.
        N16_Phon = sharedPreferences2.getString("PhonNamber16","");
        N17_Pass = sharedPreferences2.getString("Password17","");
        N18_Name = sharedPreferences2.getString("Name18","");
        N6_Them = sharedPreferences2.getString("Them6","");
        N6_Model = sharedPreferences2.getString("Model6","");
        N6_nameOutOneOn = sharedPreferences2.getString("nameOutOneOn6","");
        N6_nameOutOneOff = sharedPreferences2.getString("nameOutOneOff6","");
        N6_nameOutTwoOn = sharedPreferences2.getString("nameOutTwoOn6","");
        N6_nameOutTwoOff= sharedPreferences2.getString("nameOutTwoOff6","");
        N6_nameOutTreeOn = sharedPreferences2.getString("nameOutTreeOn6","");
        N6_nameOutTreeOff = sharedPreferences2.getString("nameOutTreeOff6","");
        N6_nameOutFourOn = sharedPreferences2.getString("nameOutFourOn6","");
        N6_nameOutFourOff = sharedPreferences2.getString("nameOutFourOff6","");

        // Group 7 reads keys 19, 20 and 21, and suffix 7 for theme, model and outputs.
        N19_Phon = sharedPreferences2.getString("PhonNamber19","");
        N20_Pass = sharedPreferences2.getString("Password20","");
        N21_Name = sharedPreferences2.getString("Name21","");
        N7_Them = sharedPreferences2.getString("Them7","");
        N7_Model = sharedPreferences2.getString("Model7","");
        N7_nameOutOneOn = sharedPreferences2.getString("nameOutOneOn7","");
        N7_nameOutOneOff = sharedPreferences2.getString("nameOutOneOff7","");
        N7_nameOutTwoOn = sharedPreferences2.getString("nameOutTwoOn7","");
        N7_nameOutTwoOff= sharedPreferences2.getString("nameOutTwoOff7","");
        N7_nameOutTreeOn = sharedPreferences2.getString("nameOutTreeOn7","");
        N7_nameOutTreeOff = sharedPreferences2.getString("nameOutTreeOff7","");
        N7_nameOutFourOn = sharedPreferences2.getString("nameOutFourOn7","");
        N7_nameOutFourOff = sharedPreferences2.getString("nameOutFourOff7","");

        // Group 8 reads keys 22, 23 and 24, and suffix 8 for theme, model and outputs.
        N22_Phon = sharedPreferences2.getString("PhonNamber22","");
        N23_Pass = sharedPreferences2.getString("Password23","");
        N24_Name = sharedPreferences2.getString("Name24","");
        N8_Them = sharedPreferences2.getString("Them8","");
        N8_Model = sharedPreferences2.getString("Model8","");
        N8_nameOutOneOn = sharedPreferences2.getString("nameOutOneOn8","");
        N8_nameOutOneOff = sharedPreferences2.getString("nameOutOneOff8","");
        N8_nameOutTwoOn = sharedPreferences2.getString("nameOutTwoOn8","");
        N8_nameOutTwoOff= sharedPreferences2.getString("nameOutTwoOff8","");
        N8_nameOutTreeOn = sharedPreferences2.getString("nameOutTreeOn8","");
        N8_nameOutTreeOff = sharedPreferences2.getString("nameOutTreeOff8","");
        N8_nameOutFourOn = sharedPreferences2.getString("nameOutFourOn8","");
        N8_nameOutFourOff = sharedPreferences2.getString("nameOutFourOff8","");

        // Group 9 reads keys 25, 26 and 27, and suffix 9 for theme, model and outputs.
        N25_Phon = sharedPreferences2.getString("PhonNamber25","");
        N26_Pass = sharedPreferences2.getString("Password26","");
        N27_Name = sharedPreferences2.getString("Name27","");
        N9_Them = sharedPreferences2.getString("Them9","");
        N9_Model = sharedPreferences2.getString("Model9","");
        N9_nameOutOneOn = sharedPreferences2.getString("nameOutOneOn9","");
        N9_nameOutOneOff = sharedPreferences2.getString("nameOutOneOff9","");
        N9_nameOutTwoOn = sharedPreferences2.getString("nameOutTwoOn9","");
        N9_nameOutTwoOff= sharedPreferences2.getString("nameOutTwoOff9","");
        N9_nameOutTreeOn = sharedPreferences2.getString("nameOutTreeOn9","");
        N9_nameOutTreeOff = sharedPreferences2.getString("nameOutTreeOff9","");
        N9_nameOutFourOn = sharedPreferences2.getString("nameOutFourOn9","");
        N9_nameOutFourOff = sharedPreferences2.getString("nameOutFourOff9","");

        // Group 10 is the last. 3·10 = 30, so it reads PhonNamber28, Password29 and Name30 along
        // with suffix 10. Adding an eleventh group would need keys 31 to 33 and new fields to
        // match.
        N28_Phon = sharedPreferences2.getString("PhonNamber28","");
        N29_Pass = sharedPreferences2.getString("Password29","");
        N30_Name = sharedPreferences2.getString("Name30","");
        N10_Them = sharedPreferences2.getString("Them10","");
        N10_Model = sharedPreferences2.getString("Model10","");
        N10_nameOutOneOn = sharedPreferences2.getString("nameOutOneOn10","");
        N10_nameOutOneOff = sharedPreferences2.getString("nameOutOneOff10","");
        N10_nameOutTwoOn = sharedPreferences2.getString("nameOutTwoOn10","");
        N10_nameOutTwoOff= sharedPreferences2.getString("nameOutTwoOff10","");
        N10_nameOutTreeOn = sharedPreferences2.getString("nameOutTreeOn10","");
        N10_nameOutTreeOff = sharedPreferences2.getString("nameOutTreeOff10","");
        N10_nameOutFourOn = sharedPreferences2.getString("nameOutFourOn10","");
        // This is the final read. After it, every field loaded above holds a string, possibly
        // empty, while the SubSimId fields and namedastga are still null.
        N10_nameOutFourOff = sharedPreferences2.getString("nameOutFourOff10","");

    }
}
