package peltania.physicsmcqs;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the totals that Quiz sends when the last question is done.
 */
public class Result extends AppCompatActivity {
    public TextView tv_correct, tv_wrong, tv_total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        Intent intent = getIntent();
        tv_correct = findViewById(R.id.r_correct);
        tv_wrong = findViewById(R.id.r_wrong);
        tv_total = findViewById(R.id.r_total);
        // Quiz puts these keys: "wron" is the wrong count and "string" the number of questions.
        tv_correct.setText("Correct: " + intent.getIntExtra("correct", 0));
        tv_wrong.setText("Wrong: " + intent.getIntExtra("wron", 0));
        tv_total.setText("Questions: " + intent.getIntExtra("string", 0));
    }
}
