package nl.bribelor.torrerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nl.bribelor.goldenfish.R;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void headerLayoutInflatesWithItsTaggedRootAndViews() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        View header = LayoutInflater.from(context).inflate(R.layout.view_header_activity, null);
        assertEquals("layout/view_header_activity_0", header.getTag());
        assertNotNull(header.findViewById(R.id.titleTextView));
        assertNotNull(header.findViewById(R.id.settingsButton));
    }
}
