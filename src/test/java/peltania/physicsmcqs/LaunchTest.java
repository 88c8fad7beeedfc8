/*
 * Checks under Robolectric that the app's launch intent opens MainActivity, and that its screen
 * holds an AdView banner and a list of twenty topics. The launcher class is looked up through the
 * package manager rather than named in the test, so a change to the manifest's launcher shows up
 * here. Each topic is printed so that a run lists them in order.
 */
package peltania.physicsmcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the package's launch intent opens the topic list. The README runs this to start the app. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchIntentShowsTheTwentyTopics() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The component name is only a string, so the class is loaded by reflection and narrowed
        // to Activity before Robolectric can build it.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(MainActivity.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        ListAdapter topics = ((ListView) activity.findViewById(R.id.main_lv)).getAdapter();
        assertEquals(20, topics.getCount());
        for (int i = 0; i < topics.getCount(); i++) {
            System.out.println((i + 1) + ". " + topics.getItem(i));
        }
        assertEquals("Electromagnetic Waves", topics.getItem(0));
        assertEquals("Waves Physics", topics.getItem(19));
    }
}
