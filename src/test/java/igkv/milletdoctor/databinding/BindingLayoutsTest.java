/*
 * Scans the app's databinding source folder and, for each file, loads the class of the same name.
 * It calls that class's static inflate(LayoutInflater) and checks that a root view comes back.
 * Failures are collected instead of thrown, so one run lists every binding that breaks.
 */
package igkv.milletdoctor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import igkv.milletdoctor.R;

/** Every binding inflates its layout and finds each view it binds, of the type it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater is themed with AppTheme, so layouts that resolve theme attributes inflate
        // as they would in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory the test runs in.
        File[] sources = new File("src/main/java/igkv/milletdoctor/databinding").listFiles();
        for (File source : sources) {
            // The class name is the file name without ".java"; for example, a file named
            // FooBinding.java maps to igkv.milletdoctor.databinding.FooBinding.
            String name = source.getName().replace(".java", "");
            try {
                Class<?> binding = Class.forName("igkv.milletdoctor.databinding." + name);
                // inflate is static, so invoke gets null as its target.
                ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                assertTrue(bound.getRoot() != null);
            } catch (Exception e) {
                // An exception thrown inside inflate arrives wrapped in an
                // InvocationTargetException, so its cause is the real inflation error. Exceptions
                // with no cause, such as a missing class or method, are reported as they are.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // The failure message lists every failing binding, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
