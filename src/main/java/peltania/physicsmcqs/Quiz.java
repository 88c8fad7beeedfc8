/*
 * Runs one multiple-choice quiz over the parallel question, option and answer arrays passed in as
 * extras, showing one question at a time with four radio options, a banner ad, and an interstitial
 * ad kept for the back button. t_ques_next is the shared cursor: Next and Previous move it and
 * call setText to redraw, selectOption scores the first pick on the current question into correct
 * and t_matched, and selectOp colours every option against t_answer. Previous rolls back a
 * question's pick, so a question never adds to correct twice. Pressing Next on the last question
 * calls result, which passes the counts to Result and finishes.
 */
package peltania.physicsmcqs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Quiz extends AppCompatActivity {
    /**
     * t_ques_next is the zero-based index of the shown question; correct counts first picks that
     * matched; wrong is only computed in result.
     */
    public int t_ques_next, wrong, correct;

    /**
     * t_answer is the correct text for the shown question and is refreshed by setText; t_s2 to
     * t_s5 are scratch holders for option texts.
     */
    public String t_answer, t_s2, t_s3, t_s4, t_s5;
    public String[] t_ques, t_op1, t_op2, t_op3, t_op4, t_correct_op;
    /** Per question: whether it has been picked, and whether that first pick matched. */
    public boolean[] t_picked, t_matched;
    public Button t_next_btn, previous_btn;
    public RadioButton t_r1, t_r2, t_r3, t_r4;
    public RadioGroup t_rg;
    public TextView tv_index, tv_questions_left, tv_question;
    public AdView mAdView;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails;
     * onBackPressed tests it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Loading is asynchronous, so a back press before the ad arrives finds the field null and
        // simply finishes.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("Loaded", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("Not loaded", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });


        // Keys "s1" to "s6" match those MainActivity's sendArray writes.
        Intent intent = getIntent();
        t_ques = intent.getStringArrayExtra("s1");
        t_op1 = intent.getStringArrayExtra("s2");
        t_op2 = intent.getStringArrayExtra("s3");
        t_op3 = intent.getStringArrayExtra("s4");
        t_op4 = intent.getStringArrayExtra("s5");
        t_correct_op = intent.getStringArrayExtra("s6");

        t_r1 = findViewById(R.id.t_op1);
        t_r2 = findViewById(R.id.t_op2);
        t_r3 = findViewById(R.id.t_op3);
        t_r4 = findViewById(R.id.t_op4);
        tv_index = findViewById(R.id.t_increase_questions);
        tv_questions_left = findViewById(R.id.t_decrease_questions);
        tv_question = findViewById(R.id.t_ques_statment_id);
        t_rg = findViewById(R.id.t_r_group);
        t_next_btn = findViewById(R.id.t_next_btn);
        previous_btn = findViewById(R.id.t_pre_btn);
        t_ques_next = 0;
        // The first question is drawn inline here rather than through setText, so t_answer for
        // question 0 has to be set explicitly.
        t_answer = t_correct_op[0];
        // Sized to the question count; every entry starts false, meaning unpicked and unmatched.
        t_picked = new boolean[t_ques.length];
        t_matched = new boolean[t_ques.length];

        tv_index.setText(String.valueOf(0));
        tv_questions_left.setText(String.valueOf(t_ques.length));
        tv_question.setText(t_ques[t_ques_next]);
        t_r1.setText(t_op1[t_ques_next]);
        t_r2.setText(t_op2[t_ques_next]);
        t_r3.setText(t_op3[t_ques_next]);
        t_r4.setText(t_op4[t_ques_next]);

        // On the last index Next ends the quiz; otherwise it advances the cursor and redraws.
        t_next_btn.setOnClickListener(view -> {
            if (t_ques_next != 0) {
                if (t_ques_next % 5 == 0) {
                    setText();
                }
            }
            // result() finishes the activity, so no further question is shown.
            if (t_ques_next == t_ques.length - 1) {
                t_ques_next = 0;
                result();
                return;
            }
            t_ques_next++;
            setText();
        });
        // At index 0 the decrement gives -1, so t_matched[-1] throws
        // ArrayIndexOutOfBoundsException, which is caught and finishes the activity. The rollback
        // applies to the question being returned to, not the one being left.
        previous_btn.setOnClickListener(view -> {
            try {
                t_ques_next--;
                // Going back undoes that question's pick, so it can be answered again.
                if (t_matched[t_ques_next]) {
                    t_matched[t_ques_next] = false;
                    correct--;
                }
                t_picked[t_ques_next] = false;
                setText();
            } catch (Exception e) {
                finish();
            }
        });

    }

    /**
     * Redraws the shown question. For 20 questions at index 5 the counters read "5" and "15".
     */
    private void setText() {
        tv_index.setText(String.valueOf(t_ques_next));
        tv_questions_left.setText(String.valueOf(t_ques.length - t_ques_next));
        tv_question.setText(t_ques[t_ques_next]);
        t_r1.setText(t_op1[t_ques_next]);
        t_r2.setText(t_op2[t_ques_next]);
        t_r3.setText(t_op3[t_ques_next]);
        t_r4.setText(t_op4[t_ques_next]);
        // Clears the radio check so the previous question's selection does not carry over.
        t_rg.clearCheck();
        t_answer = t_correct_op[t_ques_next];


        // Undoes the green and dark-red colouring that selectOp applied to the previous question.
        t_r1.setTextColor(Color.BLACK);
        t_r2.setTextColor(Color.BLACK);
        t_r3.setTextColor(Color.BLACK);
        t_r4.setTextColor(Color.BLACK);
        t_r1.setBackgroundColor(Color.TRANSPARENT);
        t_r2.setBackgroundColor(Color.TRANSPARENT);
        t_r3.setBackgroundColor(Color.TRANSPARENT);
        t_r4.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Called with the tapped option. Only the first pick on a question counts: if its text equals
     * t_answer it adds one to correct. Every tap colours the options.
     */
    public void selectOption(View v){
        // Already picked: the tap only recolours, so changing the choice cannot change the score.
        if (t_picked[t_ques_next]) {
            selectOp();
            return;
        }
        // Marked before the id switch, so even a view id outside the four cases uses up the
        // question's pick.
        t_picked[t_ques_next] = true;
        switch (v.getId()){
            case R.id.t_op1:
                t_s2 = t_r1.getText().toString();
                if (t_s2.equals(t_answer)) {
                    correct += 1;
                    t_matched[t_ques_next] = true;
                }
                selectOp();
                break;
            case R.id.t_op2:
                t_s2 = t_r2.getText().toString();
                if (t_s2.equals(t_answer)) {
                    correct += 1;
                    t_matched[t_ques_next] = true;
                }
                selectOp();
                break;
            case R.id.t_op3:
                t_s2 = t_r3.getText().toString();
                if (t_s2.equals(t_answer)) {
                    correct += 1;
                    t_matched[t_ques_next] = true;
                }
                selectOp();
                break;
            case R.id.t_op4:
                t_s2 = t_r4.getText().toString();
                if (t_s2.equals(t_answer)) {
                    correct += 1;
                    t_matched[t_ques_next] = true;
                }
                selectOp();
                break;

        }
    }

    /**
     * Each option whose text equals t_answer gets a green background with black text; every other
     * option gets dark red (128, 0, 0) with white text. If no option text matches, all four turn
     * dark red.
     */
    public void selectOp() {
        t_s2 = t_r1.getText().toString();
        t_s3 = t_r2.getText().toString();
        t_s4 = t_r3.getText().toString();
        t_s5 = t_r4.getText().toString();
        if (t_s2.equals(t_answer)) {
            t_r1.setBackgroundColor(Color.GREEN);
            t_r1.setTextColor(Color.BLACK);
        } else {
            t_r1.setBackgroundColor(Color.rgb(128, 0, 0));
            t_r1.setTextColor(Color.WHITE);
        }
        if (t_s3.equals(t_answer)) {
            t_r2.setBackgroundColor(Color.GREEN);
            t_r2.setTextColor(Color.BLACK);
        } else {
            t_r2.setBackgroundColor(Color.rgb(128, 0, 0));
            t_r2.setTextColor(Color.WHITE);

        }
        if (t_s4.equals(t_answer)) {
            t_r3.setBackgroundColor(Color.GREEN);
            t_r3.setTextColor(Color.BLACK);
        } else {
            t_r3.setBackgroundColor(Color.rgb(128, 0, 0));
            t_r3.setTextColor(Color.WHITE);
        }
        if (t_s5.equals(t_answer)) {
            t_r4.setBackgroundColor(Color.GREEN);
            t_r4.setTextColor(Color.BLACK);
        } else {
            t_r4.setBackgroundColor(Color.rgb(128, 0, 0));
            t_r4.setTextColor(Color.WHITE);
        }
    }

    //when all questions is completed
    public void result() {
        // Unanswered questions count as wrong: 20 questions with 12 correct give wrong = 8.
        wrong = t_ques.length - correct;

        Intent intent = new Intent(this, Result.class);
        // The counts travel under the keys "wron", "correct" and "string", the last holding the
        // total question count.
        intent.putExtra("wron", wrong);
        intent.putExtra("correct", correct);
        intent.putExtra("string", t_ques.length);
        startActivity(intent);
        // Finishing removes the quiz from the back stack, so going back from Result does not
        // reopen it.
        finish();
    }


    //When back btn is pressed
    @Override
    public void onBackPressed() {
        // With a loaded ad, the activity finishes once the ad is dismissed or fails to show;
        // without one it finishes at once.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Quiz.this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    finish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    finish();
                }
            });
            return;
        } else {
            finish();
        }
        super.onBackPressed();
    }

}
