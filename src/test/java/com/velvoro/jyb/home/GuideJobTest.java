/*
 * Two screen tests. Tapping GuideActivity's image starts WelcomeActivity and finishes the guide.
 * SurrenderStateActivity shows its title and a content layout of text rows, and its back button
 * finishes it. Neither test needs a backend or a login.
 */
package com.velvoro.jyb.home;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.home.activity.GuideActivity;
import com.velvoro.jyb.home.activity.WelcomeActivity;
import com.velvoro.jyb.policy.activity.SurrenderStateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guide screen goes on to the welcome ad; the surrender state screen shows its title and layout. */
@RunWith(RobolectricTestRunner.class)
public class GuideJobTest {

    @Test
    public void theGuideImageTappedGoesOnToTheWelcomeScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ImageView image = (ImageView) guide.findViewById(R.id.guide_img);
        // Robolectric records the resource id a drawable was created from, which confirms the
        // image shows start_img.
        assertEquals(R.drawable.start_img, shadowOf(image.getDrawable()).getCreatedFromResId());

        image.performClick();
        assertEquals(WelcomeActivity.class.getName(),
                TestSupport.waitForStarted(guide).getComponent().getClassName());
        // The tap also finishes GuideActivity, besides starting the welcome screen.
        assertTrue(guide.isFinishing());
        System.out.println("reached WelcomeActivity from the guide");
    }

    @Test
    public void theSurrenderStateScreenShowsItsTitleAndLayoutAndBackCloses() {
        SurrenderStateActivity state = Robolectric.buildActivity(SurrenderStateActivity.class).setup().get();
        assertEquals("退保状态", ((TextView) state.findViewById(R.id.base_titlebar_title)).getText().toString());
        // base_frame's first child is the screen's own layout. Its first TextView holds the status
        // text, and the second is printed.
        ViewGroup content = (ViewGroup) ((ViewGroup) state.findViewById(R.id.base_frame)).getChildAt(0);
        assertEquals("退保申请处理中", ((TextView) content.getChildAt(0)).getText().toString());
        System.out.println("reached " + ((TextView) content.getChildAt(1)).getText());

        state.findViewById(R.id.base_titlebar_back).performClick();
        // The back arrow in the title bar finishes the activity.
        assertTrue(state.isFinishing());
    }
}
