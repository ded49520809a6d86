package res;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The resource table that the build links: the code's R names resolve, with the ids the R sources pin. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    private static final Path STAGED = Paths.get("target/staged-src");
    private static final Pattern IMPORT_R = Pattern.compile("^import ([\\w.]+)\\.R;", Pattern.MULTILINE);
    private static final Pattern PACKAGE = Pattern.compile("^package ([\\w.]+)", Pattern.MULTILINE);
    private static final Pattern USE = Pattern.compile("\\bR\\.(layout|string|drawable|color|dimen|style|array|plurals"
            + "|integer|bool|menu|xml|raw|anim|animator|navigation|font|fraction)\\.(\\w+)");

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void everyResourceTheBuiltCodeNamesResolvesToItsName() throws Exception {
        Resources resources = context.getResources();
        List<String> failures = new ArrayList<>();
        for (Path file : sources()) {
            String text = new String(Files.readAllBytes(file));
            Matcher imp = IMPORT_R.matcher(text);
            Matcher pkg = PACKAGE.matcher(text);
            String rPackage = imp.find() ? imp.group(1) : pkg.find() ? pkg.group(1) : null;
            Matcher use = USE.matcher(text);
            while (rPackage != null && use.find()) {
                String type = use.group(1);
                String name = use.group(2);
                int id;
                try {
                    id = Class.forName(rPackage + ".R$" + type).getField(name).getInt(null);
                } catch (ReflectiveOperationException e) {
                    continue; // an R of another package (a library's own R)
                }
                String expected = type.equals("style") ? name.replace('_', '.') : name;
                try {
                    if (!resources.getResourceEntryName(id).equals(expected)
                            || !resources.getResourceTypeName(id).equals(type)) {
                        failures.add(file.getFileName() + ": R." + type + "." + name + " is " + resources.getResourceName(id));
                    }
                } catch (Resources.NotFoundException e) {
                    failures.add(file.getFileName() + ": R." + type + "." + name + " has no resource");
                }
            }
        }
        assertTrue(failures.stream().distinct().collect(Collectors.joining("\n")), failures.isEmpty());
    }

    @Test
    public void everyBuiltBindingInflatesItsLayout() throws Exception {
        // an activity's inflater, so that layouts holding a <fragment> inflate it as their screens do
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Context themed = new ContextThemeWrapper(host, com.quarilor.R.style.AppTheme);
        LayoutInflater inflater = host.getLayoutInflater().cloneInContext(themed);
        List<String> failures = new ArrayList<>();
        for (Path file : sources()) {
            String path = STAGED.relativize(file).toString();
            if (!path.contains("/databinding/")) {
                continue;
            }
            Class<?> type = Class.forName(path.replace(".java", "").replace('/', '.'));
            try {
                ViewBinding binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    if (!Modifier.isStatic(inflate.getModifiers())) {
                        continue;
                    }
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(themed));
                }
                if (binding.getRoot() == null) {
                    failures.add(type.getSimpleName() + ": no root");
                }
            } catch (NoSuchMethodException e) {
                // a binding with no inflate method is bound to a view that code creates
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static List<Path> sources() throws IOException {
        try (Stream<Path> files = Files.walk(STAGED)) {
            return files.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt"))
                    .sorted().collect(Collectors.toList());
        }
    }
}
