/*
 * Drives Quiz under Robolectric. A topic is opened by clicking a row of a fresh MainActivity and
 * replaying the Intent it started, or a one-question quiz is built from hand-made "s1" to "s6"
 * extras. The helpers find the answer button by its text, so no test depends on option order. The
 * tests read Quiz's public fields and counter texts, then build Result from the Intent that Quiz
 * starts.
 */
package peltania.physicsmcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quiz jobs, from a tapped topic row through Quiz to Result. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Set by the latest openTopic call, so a test can check the topic list after the quiz closes.
     */
    private MainActivity main;

    private Quiz openTopic(int row) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.main_lv)).performItemClick(null, row, row);
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Quiz.class.getName(), sent.getComponent().getClassName());
        return Robolectric.buildActivity(Quiz.class, sent).setup().get();
    }

    /**
     * The options read A to D in order, so passing "D" puts the answer on the fourth button and
     * "A" on the first.
     */
    private static Quiz quizOf(String answer) {
        Intent intent = new Intent()
                .putExtra("s1", new String[]{"Q1"})
                .putExtra("s2", new String[]{"A"})
                .putExtra("s3", new String[]{"B"})
                .putExtra("s4", new String[]{"C"})
                .putExtra("s5", new String[]{"D"})
                .putExtra("s6", new String[]{answer});
        return Robolectric.buildActivity(Quiz.class, intent).setup().get();
    }

    private static String text(Quiz quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private static RadioButton[] options(Quiz quiz) {
        return new RadioButton[]{quiz.findViewById(R.id.t_op1), quiz.findViewById(R.id.t_op2),
                quiz.findViewById(R.id.t_op3), quiz.findViewById(R.id.t_op4)};
    }

    private static RadioButton answerButton(Quiz quiz) {
        for (RadioButton option : options(quiz)) {
            // t_ques_next is the index of the question on screen, so this picks the button whose
            // text is that question's answer.
            if (option.getText().toString().equals(quiz.t_correct_op[quiz.t_ques_next])) {
                return option;
            }
        }
        throw new AssertionError("no option holds the answer");
    }

    private static RadioButton wrongButton(Quiz quiz) {
        RadioButton[] options = options(quiz);
        // Any button other than the answer will do: the first, or the second when the first holds
        // the answer.
        return options[0] == answerButton(quiz) ? options[1] : options[0];
    }

    private static void click(Quiz quiz, int id) {
        quiz.findViewById(id).performClick();
    }

    @Test
    public void tappingARowOpensThatTopic() {
        Quiz quiz = openTopic(19);
        assertEquals(main.getResources().getStringArray(R.array.q20_questions)[0], text(quiz, R.id.t_ques_statment_id));
        // The counters show questions passed and questions left, here 0 and 3 on the first of
        // topic 20's three questions.
        assertEquals("0", text(quiz, R.id.t_increase_questions));
        assertEquals("3", text(quiz, R.id.t_decrease_questions));
    }

    @Test
    public void pickingColoursTheOptionsAndCountsOnlyTheFirstPick() {
        Quiz quiz = openTopic(0);
        RadioButton answer = answerButton(quiz);
        answer.performClick();
        answer.performClick();
        assertEquals(1, quiz.correct);
        for (RadioButton option : options(quiz)) {
            boolean right = option == answer;
            // After a pick, the answer turns green with black text, and every other option turns
            // dark red, rgb(128, 0, 0), with white text.
            assertEquals(right ? Color.GREEN : Color.rgb(128, 0, 0), ((ColorDrawable) option.getBackground()).getColor());
            assertEquals(right ? Color.BLACK : Color.WHITE, option.getCurrentTextColor());
        }
        click(quiz, R.id.t_next_btn);
        // On the next question a wrong pick comes first, so picking the answer after it must leave
        // correct at 1.
        wrongButton(quiz).performClick();
        answerButton(quiz).performClick();
        assertEquals(1, quiz.correct);
    }

    @Test
    public void pickingOptionThreeWhenFourIsTheAnswerCountsNothing() {
        Quiz quiz = quizOf("D");
        click(quiz, R.id.t_op3);
        assertEquals(0, quiz.correct);
    }

    @Test
    public void nextShowsTheNextQuestionAndClearsThePick() {
        Quiz quiz = openTopic(0);
        answerButton(quiz).performClick();
        click(quiz, R.id.t_next_btn);
        assertEquals(quiz.t_ques[1], text(quiz, R.id.t_ques_statment_id));
        // Going from question 0 to 1 of three sets the counters to 1 passed and 2 left; -1 below
        // means no button is checked.
        assertEquals("1", text(quiz, R.id.t_increase_questions));
        assertEquals("2", text(quiz, R.id.t_decrease_questions));
        assertEquals(-1, quiz.t_rg.getCheckedRadioButtonId());
        for (RadioButton option : options(quiz)) {
            assertEquals(Color.BLACK, option.getCurrentTextColor());
            assertEquals(Color.TRANSPARENT, ((ColorDrawable) option.getBackground()).getColor());
        }
    }

    @Test
    public void previousGoesBackAndClosesTheQuizOnTheFirstQuestion() {
        Quiz quiz = openTopic(0);
        wrongButton(quiz).performClick();
        click(quiz, R.id.t_next_btn);
        click(quiz, R.id.t_pre_btn);
        assertEquals(quiz.t_ques[0], text(quiz, R.id.t_ques_statment_id));
        // Back on question 0, whose first pick was wrong, a pick can be made again, and the answer
        // now counts.
        assertEquals(0, quiz.correct);
        answerButton(quiz).performClick();
        assertEquals(1, quiz.correct);
        assertFalse(quiz.isFinishing());
        // Previous on the first question finishes Quiz instead of moving to an index below 0.
        click(quiz, R.id.t_pre_btn);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void nextOnTheLastQuestionOpensResultWithTheCounts() {
        Quiz quiz = openTopic(0);
        answerButton(quiz).performClick();
        click(quiz, R.id.t_next_btn);
        wrongButton(quiz).performClick();
        click(quiz, R.id.t_next_btn);
        answerButton(quiz).performClick();
        // Next on the third and last question finishes Quiz and starts Result, with two right and
        // one wrong out of three.
        click(quiz, R.id.t_next_btn);

        assertTrue(quiz.isFinishing());
        Intent sent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Result.class.getName(), sent.getComponent().getClassName());
        Result result = Robolectric.buildActivity(Result.class, sent).setup().get();
        assertEquals("Correct: 2", result.tv_correct.getText().toString());
        assertEquals("Wrong: 1", result.tv_wrong.getText().toString());
        assertEquals("Questions: 3", result.tv_total.getText().toString());

        Quiz single = quizOf("A");
        click(single, R.id.t_op1);
        click(single, R.id.t_next_btn);
        assertTrue(single.isFinishing());
        assertEquals(Result.class.getName(), shadowOf(single).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWithNoAdClosesTheQuizAndLeavesTheTopicList() {
        Quiz quiz = openTopic(0);
        assertTrue(quiz.findViewById(R.id.adView) instanceof AdView);
        // onBackPressed is called directly; with no ad shown, the quiz must finish while
        // MainActivity beneath it stays open.
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
        assertFalse(main.isFinishing());
    }
}
