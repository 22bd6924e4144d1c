/*
 * Lets the user page through skins in a ViewPager and returns the chosen skin number to the
 * caller. The label text is the only carrier of the result. It starts at skin 1, an incoming
 * "numSkin" extra overrides it and moves the pager, and every page change rewrites it. On OK, the
 * text after the colon is sent back under "numSkin" with result code 10.
 */
package ir.selvolor.smartUser.skinRemote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import ir.selvolor.smartUser.R;

public class SkinActivity extends AppCompatActivity {


    ImageView btnOk, btnMoreSkin;
    TextView nameskin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);


        nameskin = findViewById(R.id.nameskin);
        btnOk = findViewById(R.id.btnOk);
        btnMoreSkin = findViewById(R.id.btnMoreSkin);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Splitting on the colon leaves the number in parts[1]. For example, the label for
                // page index 2 ends in ":3", so "3" is returned. Every label written below keeps
                // exactly one colon before the number.
                String[] parts = nameskin.getText().toString().split(":");
                Intent resultIntent = new Intent();
                resultIntent.putExtra("numSkin", parts[1]);
                setResult(10, resultIntent);
                finish();
            }
        });






        nameskin.setText("پوسته شماره :" + (1));
        skinPageAdapter adapter = new skinPageAdapter(getSupportFragmentManager());
        final ViewPager vp = findViewById(R.id.myViewPager);
        vp.setAdapter(adapter);


        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("numSkin")) {
                String numSkin = intent.getStringExtra("numSkin");
                nameskin.setText("پوسته شماره :" + numSkin);
                // Pages are zero-based while skin numbers start at 1, so the extra "3" selects
                // index 2. A non-numeric extra throws NumberFormatException here.
                vp.setCurrentItem(Integer.parseInt(numSkin) - 1);
            }
        }


        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            public void onPageSelected(final int position) {
                SkinActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Adding 1 keeps the label in the same 1-based numbering that the OK
                        // handler returns and the incoming extra uses.
                        nameskin.setText("پوسته شماره :" + (position + 1));

                    }
                });

            }

            public void onPageScrollStateChanged(int state) {

            }
        });


    }
}
