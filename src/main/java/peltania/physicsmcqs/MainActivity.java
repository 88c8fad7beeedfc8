/*
 * Shows a list of twenty physics topic titles above a banner ad. When a title is tapped, it loads
 * that topic's questions, four option lists and correct answers from string-array resources and
 * starts Quiz with them. The click listener fills the six shared fields s1 to s6 and only then
 * calls sendArray, which packs whatever those fields hold into an Intent, so all six must be
 * assigned before the call. The tapped list position p picks the resource set whose names start
 * with q(p+1).
 */
package peltania.physicsmcqs;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Keeps the chosen topic's arrays in fields between the click listener and sendArray; each tap
 * overwrites all six, so nothing from an earlier topic survives into the next launch.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Order matters: index i here is list position i, and the switch below maps position i to the
     * q(i+1) resources, so "Forces in Physics" at index 3 loads the q4_* arrays; reordering titles
     * without reordering the cases would pair titles with the wrong questions.
     */
    String main_string[] = {"Electromagnetic Waves", "Temperature in Physics", "Energy Work and Power", "Forces in Physics", "Measurements in Physics",
            "Thermal Properties of Matter", "Light in Physics", "Kinetic theory of particles", "Mass,Weight and Density", "Physical quantities",
            "Measurement of temperature","Mechanics", "Melting and Boiling points", "Pressure in Physics", "Kinetic theory of matter",
            "Sound in Physics", "Thermal Energy", "Turning effect of forces", "transfer of thermal energy", "Waves Physics"};
    ListView main_lv;
    public AdView mAdView;
    /**
     * Raw ArrayAdapter over main_string; each row shows the title string in the costomise_lv row
     * layout.
     */
    ArrayAdapter arrayAdapter_main_lv;
    /**
     * Parallel arrays for one topic: s1 holds question texts, s2 to s5 the texts of options one to
     * four, s6 the correct option's text. Entry j of every array belongs to question j, so they
     * need equal lengths, and each s6 entry must equal one option's text exactly because Quiz
     * scores by string equality.
     */
    String[] s1, s2, s3, s4, s5, s6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, and setContentView must run before any findViewById,
        // which would find no views without a content layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Starts the ads SDK; the completion callback is empty, so the banner request below goes
        // out without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Loads a banner into the adView from the layout using a default request with no extra
        // targeting.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        main_lv = findViewById(R.id.main_lv);

        // Binds the titles to the list: R.layout.costomise_lv is the row layout and
        // R.id.costomise_lv the TextView inside it that receives each title's text.
        arrayAdapter_main_lv = new ArrayAdapter(this, R.layout.costomise_lv, R.id.costomise_lv, main_string);
        main_lv.setAdapter(arrayAdapter_main_lv);

        // position is the tapped row's zero-based index into main_string; id is not used, and only
        // positions 0 to 19 have a case, so any other position does nothing.
        main_lv.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    // Position 0 ("Electromagnetic Waves") reads the q1_* arrays; every case
                    // follows this pattern with the resource number one higher than the position.
                    s1 = getResources().getStringArray(R.array.q1_questions);
                    s2 = getResources().getStringArray(R.array.q1_op1);
                    s3 = getResources().getStringArray(R.array.q1_op2);
                    s4 = getResources().getStringArray(R.array.q1_op3);
                    s5 = getResources().getStringArray(R.array.q1_op4);
                    s6 = getResources().getStringArray(R.array.q1_correct_op);
                    // Called only after all six fields are set; sendArray takes no arguments and
                    // reads the fields directly, so moving this call earlier would send a mix of
                    // old and new arrays.
                    sendArray();
                    break;
                case 1:
                    s1 = getResources().getStringArray(R.array.q2_questions);
                    s2 = getResources().getStringArray(R.array.q2_op1);
                    s3 = getResources().getStringArray(R.array.q2_op2);
                    s4 = getResources().getStringArray(R.array.q2_op3);
                    s5 = getResources().getStringArray(R.array.q2_op4);
                    s6 = getResources().getStringArray(R.array.q2_correct_op);
                    sendArray();
                    break;
                case 2:
                    s1 = getResources().getStringArray(R.array.q3_questions);
                    s2 = getResources().getStringArray(R.array.q3_op1);
                    s3 = getResources().getStringArray(R.array.q3_op2);
                    s4 = getResources().getStringArray(R.array.q3_op3);
                    s5 = getResources().getStringArray(R.array.q3_op4);
                    s6 = getResources().getStringArray(R.array.q3_correct_op);
                    sendArray();
                    break;
                case 3:
                    s1 = getResources().getStringArray(R.array.q4_questions);
                    s2 = getResources().getStringArray(R.array.q4_op1);
                    s3 = getResources().getStringArray(R.array.q4_op2);
                    s4 = getResources().getStringArray(R.array.q4_op3);
                    s5 = getResources().getStringArray(R.array.q4_op4);
                    s6 = getResources().getStringArray(R.array.q4_correct_op);
                    sendArray();
                    break;
                case 4:
                    s1 = getResources().getStringArray(R.array.q5_questions);
                    s2 = getResources().getStringArray(R.array.q5_op1);
                    s3 = getResources().getStringArray(R.array.q5_op2);
                    s4 = getResources().getStringArray(R.array.q5_op3);
                    s5 = getResources().getStringArray(R.array.q5_op4);
                    s6 = getResources().getStringArray(R.array.q5_correct_op);
                    sendArray();
                    break;
                case 5:
                    s1 = getResources().getStringArray(R.array.q6_questions);
                    s2 = getResources().getStringArray(R.array.q6_op1);
                    s3 = getResources().getStringArray(R.array.q6_op2);
                    s4 = getResources().getStringArray(R.array.q6_op3);
                    s5 = getResources().getStringArray(R.array.q6_op4);
                    s6 = getResources().getStringArray(R.array.q6_correct_op);
                    sendArray();
                    break;
                case 6:
                    s1 = getResources().getStringArray(R.array.q7_questions);
                    s2 = getResources().getStringArray(R.array.q7_op1);
                    s3 = getResources().getStringArray(R.array.q7_op2);
                    s4 = getResources().getStringArray(R.array.q7_op3);
                    s5 = getResources().getStringArray(R.array.q7_op4);
                    s6 = getResources().getStringArray(R.array.q7_correct_op);
                    sendArray();
                    break;
                case 7:
                    s1 = getResources().getStringArray(R.array.q8_questions);
                    s2 = getResources().getStringArray(R.array.q8_op1);
                    s3 = getResources().getStringArray(R.array.q8_op2);
                    s4 = getResources().getStringArray(R.array.q8_op3);
                    s5 = getResources().getStringArray(R.array.q8_op4);
                    s6 = getResources().getStringArray(R.array.q8_correct_op);
                    sendArray();
                    break;
                case 8:
                    s1 = getResources().getStringArray(R.array.q9_questions);
                    s2 = getResources().getStringArray(R.array.q9_op1);
                    s3 = getResources().getStringArray(R.array.q9_op2);
                    s4 = getResources().getStringArray(R.array.q9_op3);
                    s5 = getResources().getStringArray(R.array.q9_op4);
                    s6 = getResources().getStringArray(R.array.q9_correct_op);
                    sendArray();
                    break;
                case 9:
                    // Position 9 ("Physical quantities") is the first case whose resource names
                    // carry a two-digit number, q10_*.
                    s1 = getResources().getStringArray(R.array.q10_questions);
                    s2 = getResources().getStringArray(R.array.q10_op1);
                    s3 = getResources().getStringArray(R.array.q10_op2);
                    s4 = getResources().getStringArray(R.array.q10_op3);
                    s5 = getResources().getStringArray(R.array.q10_op4);
                    s6 = getResources().getStringArray(R.array.q10_correct_op);
                    sendArray();
                    break;
                case 10:
                    s1 = getResources().getStringArray(R.array.q11_questions);
                    s2 = getResources().getStringArray(R.array.q11_op1);
                    s3 = getResources().getStringArray(R.array.q11_op2);
                    s4 = getResources().getStringArray(R.array.q11_op3);
                    s5 = getResources().getStringArray(R.array.q11_op4);
                    s6 = getResources().getStringArray(R.array.q11_correct_op);
                    sendArray();
                    break;
                case 11:
                    s1 = getResources().getStringArray(R.array.q12_questions);
                    s2 = getResources().getStringArray(R.array.q12_op1);
                    s3 = getResources().getStringArray(R.array.q12_op2);
                    s4 = getResources().getStringArray(R.array.q12_op3);
                    s5 = getResources().getStringArray(R.array.q12_op4);
                    s6 = getResources().getStringArray(R.array.q12_correct_op);
                    sendArray();
                    break;
                case 12:
                    s1 = getResources().getStringArray(R.array.q13_questions);
                    s2 = getResources().getStringArray(R.array.q13_op1);
                    s3 = getResources().getStringArray(R.array.q13_op2);
                    s4 = getResources().getStringArray(R.array.q13_op3);
                    s5 = getResources().getStringArray(R.array.q13_op4);
                    s6 = getResources().getStringArray(R.array.q13_correct_op);
                    sendArray();
                    break;
                case 13:
                    s1 = getResources().getStringArray(R.array.q14_questions);
                    s2 = getResources().getStringArray(R.array.q14_op1);
                    s3 = getResources().getStringArray(R.array.q14_op2);
                    s4 = getResources().getStringArray(R.array.q14_op3);
                    s5 = getResources().getStringArray(R.array.q14_op4);
                    s6 = getResources().getStringArray(R.array.q14_correct_op);
                    sendArray();
                    break;
                case 14:
                    s1 = getResources().getStringArray(R.array.q15_questions);
                    s2 = getResources().getStringArray(R.array.q15_op1);
                    s3 = getResources().getStringArray(R.array.q15_op2);
                    s4 = getResources().getStringArray(R.array.q15_op3);
                    s5 = getResources().getStringArray(R.array.q15_op4);
                    s6 = getResources().getStringArray(R.array.q15_correct_op);
                    sendArray();
                    break;
                case 15:
                    s1 = getResources().getStringArray(R.array.q16_questions);
                    s2 = getResources().getStringArray(R.array.q16_op1);
                    s3 = getResources().getStringArray(R.array.q16_op2);
                    s4 = getResources().getStringArray(R.array.q16_op3);
                    s5 = getResources().getStringArray(R.array.q16_op4);
                    s6 = getResources().getStringArray(R.array.q16_correct_op);
                    sendArray();
                    break;
                case 16:
                    s1 = getResources().getStringArray(R.array.q17_questions);
                    s2 = getResources().getStringArray(R.array.q17_op1);
                    s3 = getResources().getStringArray(R.array.q17_op2);
                    s4 = getResources().getStringArray(R.array.q17_op3);
                    s5 = getResources().getStringArray(R.array.q17_op4);
                    s6 = getResources().getStringArray(R.array.q17_correct_op);
                    sendArray();
                    break;
                case 17:
                    s1 = getResources().getStringArray(R.array.q18_questions);
                    s2 = getResources().getStringArray(R.array.q18_op1);
                    s3 = getResources().getStringArray(R.array.q18_op2);
                    s4 = getResources().getStringArray(R.array.q18_op3);
                    s5 = getResources().getStringArray(R.array.q18_op4);
                    s6 = getResources().getStringArray(R.array.q18_correct_op);
                    sendArray();
                    break;
                case 18:
                    s1 = getResources().getStringArray(R.array.q19_questions);
                    s2 = getResources().getStringArray(R.array.q19_op1);
                    s3 = getResources().getStringArray(R.array.q19_op2);
                    s4 = getResources().getStringArray(R.array.q19_op3);
                    s5 = getResources().getStringArray(R.array.q19_op4);
                    s6 = getResources().getStringArray(R.array.q19_correct_op);
                    sendArray();
                    break;
                // Last case: position 19 ("Waves Physics") loads the q20_* arrays, matching the
                // twentieth and final title.
                case 19:
                    s1 = getResources().getStringArray(R.array.q20_questions);
                    s2 = getResources().getStringArray(R.array.q20_op1);
                    s3 = getResources().getStringArray(R.array.q20_op2);
                    s4 = getResources().getStringArray(R.array.q20_op3);
                    s5 = getResources().getStringArray(R.array.q20_op4);
                    s6 = getResources().getStringArray(R.array.q20_correct_op);
                    sendArray();
                    break;
            }
        });
    }

    /**
     * Wraps the current s1 to s6 into an Intent under the keys "s1" to "s6", which Quiz reads back
     * with getStringArrayExtra under the same names. startActivity leaves this activity on the
     * back stack, so finishing Quiz returns to the topic list.
     */
    public void sendArray() {
        Intent intent = new Intent(this, Quiz.class);
        intent.putExtra("s1", s1);
        intent.putExtra("s2", s2);
        intent.putExtra("s3", s3);
        intent.putExtra("s4", s4);
        intent.putExtra("s5", s5);
        intent.putExtra("s6", s6);
        startActivity(intent);
    }
}
