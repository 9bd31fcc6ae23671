// The Android part of the Maven build, run by exec-maven-plugin in generate-sources:
// the compiled source set, AAR classes on the class paths, resources linked by Debian's aapt2,
// R classes, Robolectric's test_config.properties and the JNI stand-in library.
// Usage: java tools/AndroidBuild.java <basedir> <android-all jar>

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Prepares the Android side of the build. It mirrors the kept Java sources into target/src-main,
 * unpacks each AAR and merges its jars into the class output, compiles and links all resources
 * with aapt2, generates and compiles R classes, writes a test configuration that points at the
 * linked resources, and builds two shared libraries from C sources. Every step after the source
 * copy is guarded by a SHA-256 fingerprint stored in target/android/fingerprint. The paths base,
 * target and android are static state set once in main and read by the other methods, so main must
 * run first.
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target, android;

    public static void main(String[] args) throws Exception {
        // args[0] is the project base directory and args[1] is the android-all jar, which
        // frameworkExtension uses only to look up ids of newer framework symbols.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        android = target.resolve("android");
        // The source mirror is refreshed before the fingerprint check, so Java source edits always
        // carry through even when every later step is skipped.
        copySources();
        List<Path> mainAars = list(target.resolve("aars/main"), ".aar");
        List<Path> testAars = list(target.resolve("aars/test"), ".aar");
        String print = fingerprint(mainAars, testAars);
        Path stamp = android.resolve("fingerprint");
        // A skip needs both a matching stamp and the app's compiled R class, so clearing
        // target/classes forces a full rerun even when the inputs are unchanged.
        if (Files.exists(stamp) && Files.readString(stamp).equals(print)
                && Files.exists(target.resolve("classes/app/zenvirex/R.class"))) {
            System.out.println("[android] resources, AAR classes and native library up to date, skipped");
            return;
        }
        // Insertion order follows the sorted AAR list, and linkResources builds its overlay order
        // from it; test AARs only add classes and never take part in linking.
        Map<Path, Path> unpacked = new LinkedHashMap<>();
        for (Path aar : mainAars) unpacked.put(aar, unpack(aar, target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"));
        linkResources(new ArrayList<>(unpacked.values()), args[1]);
        writeTestConfig();
        buildNative();
        // The stamp is written only after every step has succeeded, so a failed run leaves an old
        // or missing stamp and the next run redoes the work.
        Files.writeString(stamp, print);
    }

    // ---- sources: src/main/java less build/excluded-sources.txt, into target/src-main

    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("src-main");
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build/excluded-sources.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                // Text after # is dropped, so "app/Foo.java # note" excludes "app/Foo.java";
                // entries are matched exactly against paths relative to src/main/java, with no
                // patterns.
                line = line.split("#", 2)[0].strip();
                if (!line.isEmpty()) excluded.add(line);
            }
        }
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Backslashes become slashes so that entries in the list also match paths on
                // systems that use backslash separators.
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path dest = out.resolve(rel);
                wanted.add(dest);
                byte[] data = Files.readAllBytes(f);
                // A file is rewritten only when its bytes differ, so unchanged copies keep their
                // modification times.
                if (!Files.exists(dest) || !Arrays.equals(data, Files.readAllBytes(dest))) {
                    Files.createDirectories(dest.getParent());
                    Files.write(dest, data);
                }
            }
        }
        // A mirrored file whose source was deleted or newly excluded is removed here; directories
        // that become empty are left in place.
        if (Files.exists(out)) {
            try (Stream<Path> files = Files.walk(out)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(f)) Files.delete(f);
                }
            }
        }
        System.out.println("[android] " + wanted.size() + " source files in the build, " + excluded.size() + " left out");
    }

    // ---- AARs

    static Path unpack(Path aar, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        // Each AAR is unpacked into a fresh target/android/aar/<name> directory, which is returned
        // so linkResources and writeR can read its res, R.txt and AndroidManifest.xml.
        Path dir = android.resolve("aar/" + name);
        deleteTree(dir);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path dest = dir.resolve(e.getName()).normalize();
                Files.createDirectories(dest.getParent());
                Files.copy(zip, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        jars.addAll(list(dir.resolve("libs"), ".jar"));
        for (Path jar : jars) {
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                    Path dest = classes.resolve(e.getName()).normalize();
                    Files.createDirectories(dest.getParent());
                    // Service registration files are merged rather than overwritten: existing
                    // lines come first, new lines are appended and duplicates dropped, so several
                    // libraries can register providers of one service; the first copy of such a
                    // file is written as is.
                    if (e.getName().startsWith("META-INF/services/") && Files.exists(dest)) {
                        Set<String> lines = new LinkedHashSet<>(Files.readAllLines(dest));
                        lines.addAll(Arrays.asList(new String(zip.readAllBytes(), StandardCharsets.UTF_8).split("\n")));
                        Files.write(dest, lines);
                    } else {
                        Files.copy(zip, dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return dir;
    }

    // ---- resources

    static void linkResources(List<Path> aarDirs, String androidAll) throws Exception {
        Path compiled = android.resolve("compiled");
        // Compiled zips start from an empty directory on every run.
        deleteTree(compiled);
        Files.createDirectories(compiled);
        List<Path> resDirs = new ArrayList<>();
        for (Path dir : aarDirs) {
            if (Files.isDirectory(dir.resolve("res"))) {
                // Only AARs that have a res directory get their macros expanded and a compiled
                // zip, and they keep their list order.
                expandMacros(dir.resolve("res"));
                resDirs.add(dir);
            }
        }
        Path appRes = base.resolve("src/main/res");
        // Each res directory is compiled in parallel on a pool of one thread per processor; f.get
        // rethrows the first failure as an ExecutionException, and the finally block shuts the
        // pool down on success or failure.
        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        List<Future<?>> jobs = new ArrayList<>();
        List<String> overlays = new ArrayList<>();
        for (Path dir : resDirs) {
            Path zip = compiled.resolve(dir.getFileName() + ".zip");
            overlays.add(zip.toString());
            jobs.add(pool.submit(() -> { run("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", zip.toString()); return null; }));
        }
        // App resources are compiled last, so app.zip is the last overlay and overrides AAR
        // resources of the same name.
        if (Files.isDirectory(appRes)) {
            Path zip = compiled.resolve("app.zip");
            overlays.add(zip.toString());
            jobs.add(pool.submit(() -> { run("aapt2", "compile", "--dir", appRes.toString(), "-o", zip.toString()); return null; }));
        }
        try {
            for (Future<?> f : jobs) f.get();
        } finally {
            pool.shutdown();
        }

        List<Path> allRes = new ArrayList<>();
        for (Path dir : resDirs) allRes.add(dir.resolve("res"));
        if (Files.isDirectory(appRes)) allRes.add(appRes);
        // frameworkExtension is given the raw res directories, not the zips, because it scans XML
        // text for android: references.
        String ext = frameworkExtension(allRes, androidAll);

        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK));
        // When newer framework symbols are needed, the generated apk is added as a second include
        // after the framework apk.
        if (ext != null) link.addAll(List.of("-I", ext));
        link.addAll(List.of("--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-o", android.resolve("resources.ap_").toString(),
                "--output-text-symbols", android.resolve("R.txt").toString(),
                "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "23"));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) link.addAll(List.of("-A", assets.toString()));
        // Overlays go in as AAR zips in sorted order and then the app zip.
        for (String o : overlays) { link.add("-R"); link.add(o); }
        run(link.toArray(new String[0]));
        // writeR reads the R.txt that this link has just written, so it must come after the link.
        writeR(aarDirs);
    }

    /** aapt2 from Android 10 knows no {@code <macro>}: put each macro's value where it is used, and drop it. */
    static void expandMacros(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        // Only macros whose body contains no '<' are recognised, and the whitespace after each
        // definition is removed along with it.
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path x : xmls) {
            Matcher m = def.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).strip());
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path x : xmls) {
            String text = Files.readString(x);
            String out = def.matcher(text).replaceAll("");
            // Up to five passes resolve macros that refer to other macros, for example with A
            // defined as @macro/B and B as 8dp, @macro/A gives @macro/B after one pass and 8dp
            // after two. An unknown name is left as written, and quoteReplacement keeps $ and \ in
            // values literal.
            for (int i = 0; i < 5 && out.contains("@macro/"); i++) {
                out = use.matcher(out).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            // Only files whose text changed are rewritten.
            if (!out.equals(text)) Files.writeString(x, out);
        }
    }

    /**
     * Symbols of newer SDKs that the AARs name and framework-res.apk (API 29) lacks get a small
     * second framework package, under the ids that android-all (SDK 35) gives them.
     */
    static String frameworkExtension(List<Path> resDirs, String androidAll) throws Exception {
        Path dumpFile = android.resolve("framework-symbols.txt");
        // The framework symbol list is cached in framework-symbols.txt and rebuilt only when that
        // file is missing.
        if (!Files.exists(dumpFile)) {
            String dump = run("aapt2", "dump", "resources", FRAMEWORK);
            Set<String> have = new TreeSet<>();
            // Collects type/name for every resource of package 0x01 in the dump, for example
            // "attr/textColor".
            Matcher m = Pattern.compile("resource 0x01[0-9a-f]{6} ([a-z]+)/([A-Za-z0-9_.]+)").matcher(dump);
            while (m.find()) have.add(m.group(1) + "/" + m.group(2));
            Files.write(dumpFile, have);
        }
        Set<String> have = new HashSet<>(Files.readAllLines(dumpFile));
        Set<String> want = new TreeSet<>();
        // The four patterns match @android:type/name (also @+android:), ?android:attr/name or
        // ?android:name, name="android:x" in style items, and android:x= attributes in XML. Only
        // the first pattern yields a type; the others are all counted as attrs, so "
        // android:lStar=" gives "attr/lStar".
        Pattern[] refs = {
            Pattern.compile("@\\+?android:([a-z]+)/([A-Za-z0-9_.]+)"),
            Pattern.compile("\\?android:(?:attr/)?([A-Za-z0-9_.]+)"),
            Pattern.compile("name=\"android:([A-Za-z0-9_.]+)\""),
            Pattern.compile("\\sandroid:([A-Za-z0-9_]+)=")};
        for (Path res : resDirs) {
            List<Path> xmls;
            try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
            for (Path x : xmls) {
                String text = Files.readString(x);
                for (int i = 0; i < refs.length; i++) {
                    Matcher m = refs[i].matcher(text);
                    while (m.find()) want.add(i == 0 ? m.group(1) + "/" + m.group(2) : "attr/" + m.group(1));
                }
            }
        }
        // Ids and symbols the framework already has are dropped; if nothing remains, null tells
        // the caller to link against the framework alone.
        want.removeIf(s -> have.contains(s) || s.startsWith("id/"));
        if (want.isEmpty()) return null;
        StringBuilder values = new StringBuilder("<resources>\n");
        // The null parent means android.R classes are loaded from the android-all jar only, not
        // from this JVM's class path; dots in names become underscores to match the R field names.
        try (java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
            for (String sym : want) {
                String type = sym.substring(0, sym.indexOf('/')), name = sym.substring(sym.indexOf('/') + 1);
                int id;
                try {
                    id = loader.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null);
                } catch (ReflectiveOperationException e) {
                    continue;  // not a framework symbol in SDK 35 either: aapt2 reports it if it matters
                }
                String def;
                switch (type) {
                    // Each missing symbol gets a placeholder definition; attrs take a broad format
                    // union so that any use type-checks, except lStar, which is a float. Types
                    // other than those listed are skipped.
                    case "attr": def = "<attr name=\"" + name + "\" format=\"" + ("lStar".equals(name) ? "float" : "reference|color|dimension|float|integer|boolean|string|fraction") + "\"/>"; break;
                    case "color": def = "<color name=\"" + name + "\">#FF000000</color>"; break;
                    case "dimen": def = "<dimen name=\"" + name + "\">0dp</dimen>"; break;
                    case "string": def = "<string name=\"" + name + "\">" + name + "</string>"; break;
                    case "integer": def = "<integer name=\"" + name + "\">0</integer>"; break;
                    case "bool": def = "<bool name=\"" + name + "\">false</bool>"; break;
                    case "style": def = "<style name=\"" + name + "\"/>"; break;
                    default: continue;
                }
                values.append("  ").append(def).append('\n');
                // The public entry pins the symbol to the id that android-all gives it, so the
                // linked resources and the framework classes agree on the number.
                values.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            }
        }
        values.append("</resources>\n");
        Path fw = android.resolve("fw-ext");
        deleteTree(fw);
        Files.createDirectories(fw.resolve("res/values"));
        Files.writeString(fw.resolve("res/values/public.xml"), values);
        // With the package named android, the extension's resources answer android: references in
        // the main link.
        Files.writeString(fw.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run("aapt2", "compile", "--dir", fw.resolve("res").toString(), "-o", fw.resolve("c.zip").toString());
        Path apk = fw.resolve("android-ext.apk");
        // The extension is itself linked against the framework apk.
        run("aapt2", "link", "-I", FRAMEWORK, "--manifest", fw.resolve("AndroidManifest.xml").toString(),
                "-o", apk.toString(), fw.resolve("c.zip").toString());
        return apk.toString();
    }

    /** R classes from the linked R.txt: every symbol for the app, and each AAR's own names for its package. */
    static void writeR(List<Path> aarDirs) throws Exception {
        // Linked R.txt lines look like "int string app_name 0x7f0e0001" or "int[] styleable Foo {
        // 0x7f040001, 0x7f040002 }", and the later split into four keeps the value whole.
        List<String> symbols = Files.readAllLines(android.resolve("R.txt"));
        Map<String, Set<String>> packages = new TreeMap<>();
        // The app's package is mapped to null, which means its R class takes every symbol.
        packages.put(manifestPackage(base.resolve("src/main/AndroidManifest.xml")), null);
        for (Path dir : aarDirs) {
            Path rtxt = dir.resolve("R.txt");
            // An AAR with a missing or empty R.txt adds no R class; AARs that share a package add
            // their names to one set.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Set<String> names = packages.computeIfAbsent(pkg, k -> new HashSet<>());
            if (names == null) continue;
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ");
                // An AAR's R.txt line such as "int string foo 0x0" adds "string/foo" to that
                // package's name set.
                if (p.length >= 3) names.add(p[1] + "/" + p[2]);
            }
        }
        Path out = android.resolve("r-src");
        deleteTree(out);
        List<File> sources = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : packages.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : symbols) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String type = p[1], name = p[2];
                // A symbol is kept when its package lists it; a styleable entry such as
                // ActionBar_background is also kept when the styleable ActionBar is listed, found
                // by cutting the name at its first underscore.
                if (e.getValue() != null && !e.getValue().contains(type + "/" + name)
                        && !(type.equals("styleable") && e.getValue().contains(type + "/" + name.replaceAll("_.*", "")))) continue;
                StringBuilder b = types.computeIfAbsent(type, k -> new StringBuilder());
                // Values are copied as text; R.txt's brace lists already form Java array
                // initializers for int[] fields.
                if (p[0].equals("int[]")) b.append("    public static final int[] ").append(name).append(" = ").append(p[3]).append(";\n");
                else b.append("    public static final int ").append(name).append(" = ").append(p[3]).append(";\n");
            }
            // Each package gets one R class with a nested class per resource type, in sorted type
            // order.
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            src.append("}\n");
            Path file = out.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src);
            sources.add(file.toFile());
        }
        // The R sources are compiled in-process into target/classes, which needs a JDK, because
        // getSystemJavaCompiler gives null on a runtime without a compiler; annotation processing
        // is turned off.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            Files.createDirectories(target.resolve("classes"));
            List<String> opts = List.of("-d", target.resolve("classes").toString(), "--release", "17", "-nowarn", "-proc:none");
            if (!javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromFiles(sources)).call()) {
                throw new IllegalStateException("R classes did not compile");
            }
        }
        System.out.println("[android] R classes for " + packages.size() + " packages");
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." in the manifest text and throws when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void writeTestConfig() throws IOException {
        // The file is placed under test-classes so it is on the test class path; it names the
        // manifest, the linked resource apk and the package of the app's R class.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                + "android_custom_package=app.zenvirex\n");
    }

    // ---- JNI stand-in: stubs/native/*.c as libnative-lib.so and libnode.so

    static void buildNative() throws Exception {
        List<Path> cfiles = list(base.resolve("stubs/native"), ".c");
        // With no C files nothing is built; otherwise every C file is compiled into each of the
        // two libraries, so both export the same symbols.
        if (cfiles.isEmpty()) return;
        Path out = target.resolve("native");
        Files.createDirectories(out);
        String jdk = System.getProperty("java.home");
        for (String lib : List.of("native-lib", "node")) {
            // JNI headers come from the running JDK's include and include/linux directories, so
            // this step expects gcc and a Linux JDK layout.
            List<String> cmd = new ArrayList<>(List.of("gcc", "-shared", "-fPIC", "-O2", "-I" + jdk + "/include",
                    "-I" + jdk + "/include/linux", "-o", out.resolve("lib" + lib + ".so").toString()));
            for (Path c : cfiles) cmd.add(c.toString());
            run(cmd.toArray(new String[0]));
        }
    }

    // ---- helpers

    static String fingerprint(List<Path> mainAars, List<Path> testAars) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The hash covers the path and the bytes of each AAR, the manifest, this script and every
        // file under res, assets and the native sources, all in sorted order; a missing path adds
        // only its name.
        List<Path> inputs = new ArrayList<>(mainAars);
        inputs.addAll(testAars);
        inputs.add(base.resolve("src/main/AndroidManifest.xml"));
        inputs.add(base.resolve("tools/AndroidBuild.java"));
        for (String dir : List.of("src/main/res", "src/main/assets", "stubs/native")) {
            Path d = base.resolve(dir);
            if (Files.isDirectory(d)) try (Stream<Path> s = Files.walk(d)) { s.filter(Files::isRegularFile).sorted().forEach(inputs::add); }
        }
        for (Path p : inputs) {
            md.update(p.toString().getBytes(StandardCharsets.UTF_8));
            if (Files.exists(p)) md.update(Files.readAllBytes(p));
        }
        // The digest becomes 64 lowercase hex characters, which are compared as text with the
        // stored stamp.
        return HexFormat.of().formatHex(md.digest());
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        // A missing directory gives an empty list; results are sorted so AAR order, and with it
        // overlay and hash order, is stable between runs.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order lists children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static String run(String... cmd) throws Exception {
        // Standard error is merged into standard output, and the whole output is read before
        // waitFor, so a chatty tool cannot stall on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A nonzero exit throws with the full command and its output; otherwise the output is
        // returned.
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed:\n" + out);
        return out;
    }
}
