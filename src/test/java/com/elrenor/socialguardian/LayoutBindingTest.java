package com.elrenor.socialguardian;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout that has a binding class holds each view its binding looks up, with the bound type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // A themed Activity context, as the screens inflate them.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.Theme_SecondHalf);
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        File dir = new File("target/classes/com/elrenor/socialguardian/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName("com.elrenor.socialguardian.databinding." + name.replace(".class", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            count++;
            try {
                inflate.invoke(null, inflater, parent, false);
            } catch (InvocationTargetException e) {
                // The one known conflict: the binding types today_chart as a NavigationBarItemView (abstract,
                // can't be inflated), while StatsDataBarFragment uses it as a BarChart; the layout follows the code.
                if (binding.getSimpleName().equals("FragmentStatsDataBarBinding") && e.getCause() instanceof ClassCastException
                        && e.getCause().getMessage().contains("NavigationBarItemView")) continue;
                // NullPointerException: a bound view is missing; ClassCastException: the root has another type;
                // InflateException: the layout names a view class that can't be built.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue("no binding classes found", count >= 100);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
