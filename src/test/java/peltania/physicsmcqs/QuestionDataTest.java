/*
 * Walks all twenty topic rows of MainActivity, clicking each row and reading the Intent it starts,
 * to check the question data that Quiz receives. The questions under "s1" must equal the resource
 * array q<n>_questions, looked up by name. The options under "s2" to "s5" and the answers under
 * "s6" must match the questions in length.
 */
package peltania.physicsmcqs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every topic row sends its own q(n+1)_ arrays, and each answer is the text of exactly one option. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDataTest {
    @Test
    public void everyTopicSendsItsOwnConsistentQuestions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.main_lv);
        for (int row = 0; row < 20; row++) {
            list.performItemClick(null, row, row);
            Intent sent = shadowOf(main).getNextStartedActivity();
            String[] questions = sent.getStringArrayExtra("s1");
            // Row 0 maps to q1_questions and row 19 to q20_questions, and getIdentifier turns that
            // name into a resource id at run time.
            int id = main.getResources().getIdentifier("q" + (row + 1) + "_questions", "array", main.getPackageName());
            assertArrayEquals("row " + row, main.getResources().getStringArray(id), questions);
            assertTrue("row " + row, questions.length >= 2);
            String[] answers = sent.getStringArrayExtra("s6");
            assertEquals("row " + row, questions.length, answers.length);
            String[][] options = new String[4][];
            for (int op = 0; op < 4; op++) {
                options[op] = sent.getStringArrayExtra("s" + (op + 2));
                assertEquals("row " + row, questions.length, options[op].length);
            }
            for (int q = 0; q < questions.length; q++) {
                int matches = 0;
                for (String[] option : options) {
                    if (option[q].equals(answers[q])) {
                        matches++;
                    }
                }
                // A count of zero means no option equals the answer, and two means the answer text
                // sits on more than one option; both fail.
                assertEquals("row " + row + ", question " + q, 1, matches);
            }
        }
    }
}
