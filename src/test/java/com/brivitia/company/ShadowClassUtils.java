package com.brivitia.company;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter.init under Robolectric: a phone lists the route tables from the app's dex files,
 * here they are listed from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        add(classNames, entries.nextElement().getName(), path);
                    }
                }
            } else {
                File[] files = new File(root.toURI()).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    add(classNames, path + "/" + file.getName(), path);
                }
            }
        }
        return classNames;
    }

    /**
     * ARouter keeps the first Application of the test JVM in static state and skips a second init: bind it to
     * this test's Application, as a fresh process on a phone would be.
     */
    public static void bindRouter(Application application) throws Exception {
        java.lang.reflect.Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
        ARouter.init(application);
    }

    private static void add(Set<String> classNames, String entry, String path) {
        if (entry.startsWith(path + "/") && entry.endsWith(".class") && entry.indexOf('/', path.length() + 1) < 0) {
            classNames.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        }
    }
}
