/*
 * Turns the project's AARs and resource folders into class-path entries, a linked resource table
 * and generated R sources, all from one run call whose steps must keep their order. main parses
 * name=value arguments into the constructor, which fixes every path. run first builds the aapt2
 * command prefix that exec needs, then unpacks AARs before compiling their res folders. It writes
 * stable ids from the committed R.java before linking, and compares the linked R.java with the
 * committed one before any library R is written. Everything lands under the target directory,
 * where timestamp stamps let unchanged AARs skip unpacking and compiling, and any aapt2 failure or
 * id mismatch ends the run with an IllegalStateException.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run as a single-file program in generate-sources:
 * unpacks the AARs' classes onto the class paths, compiles the app's and the libraries' resources
 * with aapt2 and links them against the android-all jar (giving every resource of the committed
 * R.java its id through --stable-ids), checks R.java's ids against the linked table, writes one R
 * class per library from its R.txt, and writes Robolectric's test_config.properties.
 *
 * Arguments: base=<project dir> target=<build dir> androidJar=<android-all jar> aapt2Jar=<aapt2 jar>
 */
public class AndroidBuild {
    /**
     * The app's own package: it locates the committed and the linked R.java, prefixes every
     * stable-ids line, and marks an AAR whose manifest declares it as the app itself rather than a
     * library.
     */
    static final String PACKAGE = "com.qualero.living";
    /** A class of R, an int[] field, or an int field, in the committed R.java or aapt2's. */
    static final Pattern ENTRY = Pattern.compile("public static final class (\\w+)"
            + "|public static (?:final )?int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\}"
            + "|public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)");

    /**
     * Fixed at construction from the arguments; every other path in the class is resolved against
     * base or target.
     */
    final Path base, target, androidJar, aapt2Jar;
    /**
     * aapt collects the compiled flat zips, stable-ids.txt, gen, resources.ap_ and new-ids.txt;
     * unpacked keeps one folder per AAR with its res, R.txt and manifest, shared by the main and
     * the test AARs.
     */
    final Path aapt, unpacked;
    /**
     * The command prefix that every exec call starts with; it is null until run sets it, so exec
     * works only after that first step.
     */
    List<String> aapt2;

    AndroidBuild(Map<String, String> args) {
        base = Paths.get(args.get("base"));
        target = Paths.get(args.get("target"));
        androidJar = Paths.get(args.get("androidJar"));
        aapt2Jar = Paths.get(args.get("aapt2Jar"));
        aapt = target.resolve("aapt");
        unpacked = target.resolve("aar/unpacked");
    }

    public static void main(String[] argv) throws Exception {
        Map<String, String> args = new HashMap<>();
        for (String a : argv) {
            // Each argument is split at its first '=', so "base=/a=b" gives key base and value
            // "/a=b"; a repeated key keeps its last value.
            int i = a.indexOf('=');
            args.put(a.substring(0, i), a.substring(i + 1));
        }
        new AndroidBuild(args).run();
    }

    void run() throws Exception {
        long start = System.currentTimeMillis();
        aapt2 = aapt2Command();
        // Only the main AARs' folders are kept, since only their resources are compiled and
        // linked; the test AARs only add classes to test-classes.
        List<Path> mainAars = unpackAars(target.resolve("aar/main"), target.resolve("classes"));
        unpackAars(target.resolve("aar/test"), target.resolve("test-classes"));
        List<Path> flats = compileResources(mainAars);
        Map<String, Map<String, String>> committed = readR(
                base.resolve("src/main/java/" + PACKAGE.replace('.', '/') + "/R.java"));
        // Stable ids must exist before linking so that every resource named in the committed
        // R.java keeps its value in the linked table.
        Path ids = writeStableIds(committed);
        Path gen = link(flats, ids);
        Map<String, Map<String, String>> linked = readR(gen.resolve(PACKAGE.replace('.', '/') + "/R.java"));
        // checkIds throws on any difference, so no library R and no new-ids.txt are written from a
        // table that disagrees with R.java.
        checkIds(committed, linked);
        Map<String, Map<String, Set<String>>> libraries = librarySymbols(mainAars);
        writeLibraryRs(libraries, linked);
        listNewIds(committed, linked, libraries);
        // gen held only the linked R.java, whose values are now in memory, so it is deleted once
        // everything derived from them is written.
        deleteTree(gen);
        writeRobolectricConfig();
        System.out.printf("android build: %d libraries, resources linked in %d ms%n",
                mainAars.size(), System.currentTimeMillis() - start);
    }

    // ---- aapt2: native on x86-64, under qemu-x86_64 with Debian's amd64 cross libraries elsewhere

    List<String> aapt2Command() throws IOException, InterruptedException {
        // The tool is extracted from the jar only when target/tools/aapt2 is absent, so later runs
        // reuse the copy.
        Path tool = target.resolve("tools/aapt2");
        if (!Files.exists(tool)) {
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aapt2Jar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().equals("aapt2")) {
                        // Copying from the ZipInputStream reads just the current entry's bytes.
                        Files.copy(zip, tool, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // A file written by Files.copy from a stream is not executable, so the bit is set
            // before the tool is ever run.
            tool.toFile().setExecutable(true);
        }
        String arch = System.getProperty("os.arch");
        // Emulation is forced with AAPT2_EMULATE=1 or chosen on any os.arch other than amd64 or
        // x86_64; on aarch64, for example, the command becomes qemu-x86_64 with the x86-64 library
        // root, then the tool path.
        boolean emulate = "1".equals(System.getenv("AAPT2_EMULATE"))
                || !(arch.equals("amd64") || arch.equals("x86_64"));
        List<String> cmd = new ArrayList<>();
        if (emulate) {
            String lib = "/usr/x86_64-linux-gnu/lib";
            // libc.so.6 in the cross library folder stands for the whole set of x86-64 libraries;
            // without it the command fails up front, naming the packages to install.
            if (!Files.exists(Paths.get(lib, "libc.so.6"))) {
                throw new IllegalStateException("aapt2 is an x86-64 program; on " + arch + " it runs under qemu."
                        + " Install: apt-get install -y qemu-user libc6-amd64-cross libgcc-s1-amd64-cross");
            }
            // -L points qemu at the x86-64 root for the dynamic loader, and -E sets
            // LD_LIBRARY_PATH inside the emulated process only.
            cmd.addAll(List.of("qemu-x86_64", "-L", "/usr/x86_64-linux-gnu", "-E", "LD_LIBRARY_PATH=" + lib));
        }
        cmd.add(tool.toString());
        return cmd;
    }

    /**
     * Runs aapt2 with the given arguments after the prefix from aapt2Command; compileResources
     * calls it from several pool threads at once, and they share only the prefix list, which
     * nothing changes after run sets it.
     */
    void exec(List<String> args) {
        List<String> cmd = new ArrayList<>(aapt2);
        cmd.addAll(args);
        try {
            // Merging stderr into stdout leaves a single stream to drain, so aapt2 cannot stall on
            // a full, unread error pipe.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // All output is read before waitFor, since the process may not exit while its output
            // pipe is full.
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                // A nonzero exit carries the arguments and the full output in the exception;
                // checked exceptions are rewrapped as unchecked so exec can run inside a Runnable.
                throw new IllegalStateException("aapt2 failed: " + String.join(" ", args) + "\n" + out);
            }
            if (!out.isBlank()) {
                System.out.print(out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- AARs: classes.jar and libs/*.jar onto a class path; res, R.txt and manifest kept aside

    List<Path> unpackAars(Path dir, Path classes) throws IOException {
        // Unpacks every .aar of dir in name order and returns one folder per AAR under unpacked,
        // including AARs skipped as up to date; an absent dir gives an empty list.
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(dir)) {
            return out;
        }
        Files.createDirectories(classes);
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // For example "core-1.2.aar" gives the folder and marker name "core-1.2".
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path into = unpacked.resolve(name);
            Path stamp = into.resolve(".unpacked");
            out.add(into);
            // An AAR is skipped only when its stamp is at least as new as the .aar and the class
            // folder still holds its marker; the marker makes a cleaned class folder trigger a
            // fresh unpack even when the stamp survived.
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
                    && Files.exists(classes.resolve(".aar-" + name))) {
                continue;
            }
            // The folder is cleared so res files dropped from a newer AAR do not linger.
            deleteTree(into);
            Files.createDirectories(into);
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String n = e.getName();
                    // Native libraries under jni are left out, and entries other than jars, res,
                    // R.txt and the manifest are ignored.
                    if (e.isDirectory() || n.startsWith("jni/")) {
                        continue;
                    }
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Class jars are expanded straight into the shared class folder, so a
                        // class from a later AAR or jar replaces a same-named one from an earlier.
                        extractJar(zip, classes);
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path f = into.resolve(n);
                        Files.createDirectories(f.getParent());
                        Files.copy(zip, f, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // Stamps are written only after every entry is copied, so an interrupted unpack is
            // redone on the next run.
            Files.writeString(stamp, "");
            Files.writeString(classes.resolve(".aar-" + name), "");
        }
        return out;
    }

    static void extractJar(InputStream in, Path classes) throws IOException {
        // The ZipInputStream over the entry is not closed, since closing it would close the
        // caller's AAR stream, which is still being read.
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests and module descriptors are skipped because each jar has its own and
            // they would overwrite each other in the shared folder.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) {
                continue;
            }
            Path f = classes.resolve(n);
            Files.createDirectories(f.getParent());
            Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- aapt2 compile: each library's res (cached), then the app's own

    List<Path> compileResources(List<Path> aars) throws Exception {
        // Compiles each library's res into flat/<name>.zip and the app's src/main/res into
        // flat/main.zip, returning the libraries in AAR order and main last; link passes them to
        // aapt2 in that order, so under its overlay rule that the last definition wins, the app's
        // resources override the libraries'.
        Path flat = aapt.resolve("flat");
        Files.createDirectories(flat);
        // At least two threads, so the app's compile runs beside a library's even on a single
        // core.
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        List<Future<?>> jobs = new ArrayList<>();
        List<Path> out = new ArrayList<>();
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) {
                continue;
            }
            Path zip = flat.resolve(aar.getFileName() + ".zip");
            out.add(zip);
            // A library zip is reused while it is at least as new as that AAR's .unpacked stamp; a
            // fresh unpack rewrites the stamp and forces a recompile.
            if (Files.exists(zip) && Files.getLastModifiedTime(zip).compareTo(
                    Files.getLastModifiedTime(aar.resolve(".unpacked"))) >= 0) {
                continue;
            }
            jobs.add(pool.submit(() -> exec(List.of("compile", "--dir", res.toString(), "-o", zip.toString()))));
        }
        Path res = base.resolve("src/main/res");
        if (Files.isDirectory(res)) {
            Path zip = flat.resolve("main.zip");
            // The app's zip is always rebuilt, and deleting it first means a failed compile leaves
            // no old zip behind.
            Files.deleteIfExists(zip);
            jobs.add(pool.submit(() -> exec(List.of("compile", "--dir", res.toString(), "-o", zip.toString()))));
            out.add(zip);
        }
        try {
            // get waits for each job in turn and rethrows an aapt2 failure wrapped in an
            // ExecutionException; the finally shuts the pool down either way.
            for (Future<?> f : jobs) {
                f.get();
            }
        } finally {
            pool.shutdown();
        }
        return out;
    }

    // ---- R.java: type -> (field -> value as hex int, or the array's hex values)

    static Map<String, Map<String, String>> readR(Path r) throws IOException {
        // Scans the source with ENTRY alone, ignoring nesting: a class match opens a type, and
        // each later field lands in the most recent type, while fields seen before any class are
        // dropped. Values are normalized by hex, so "2131230720" and "0x7F080000" both become
        // "0x7f080000" and compare equal as strings.
        Map<String, Map<String, String>> types = new LinkedHashMap<>();
        Map<String, String> current = null;
        Matcher m = ENTRY.matcher(Files.readString(r));
        while (m.find()) {
            if (m.group(1) != null) {
                // A repeated class name merges into the existing map rather than replacing it.
                current = types.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>());
            } else if (current != null && m.group(2) != null) {
                // An array keeps its elements in order as "{0x…,0x…}" with no spaces; an empty
                // initializer gives "{}".
                String values = Arrays.stream(m.group(3).split(","))
                        .map(String::trim).filter(s -> !s.isEmpty())
                        .map(AndroidBuild::hex).collect(Collectors.joining(","));
                current.put(m.group(2), "{" + values + "}");
            } else if (current != null) {
                current.put(m.group(4), hex(m.group(5)));
            }
        }
        return types;
    }

    static String hex(String v) {
        // Parses decimal or 0x-prefixed hex as a long and prints it as 0x with at least eight
        // lowercase digits, e.g. 2131230720 becomes 0x7f080000.
        long n = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
        return String.format("0x%08x", n);
    }

    /** The stable-ids file: one line per resource of R.java, with the name the res folder gives it. */
    Path writeStableIds(Map<String, Map<String, String>> committed) throws IOException {
        // Maps each R field name back to its resource name: R turns '.' and ':' into '_', so the
        // style Theme.App is the field Theme_App, and its line must say style/Theme.App.
        // definedNames yields names in sorted order, so when two map to one field the later one
        // wins; fields with no match keep their own name.
        Map<String, String> realNames = new HashMap<>();
        Path res = base.resolve("src/main/res");
        if (Files.isDirectory(res)) {
            for (String name : definedNames(res)) {
                realNames.put(name.replace('.', '_').replace(':', '_'), name);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Map<String, String>> type : committed.entrySet()) {
            // Styleable fields are int[] arrays and attribute indices, not resource ids, so they
            // get no line; checkIds still compares them.
            if (type.getKey().equals("styleable")) {
                continue;
            }
            for (Map.Entry<String, String> f : type.getValue().entrySet()) {
                // Each line reads "<package>:<type>/<name> = <value>", for example
                // PACKAGE:drawable/icon = 0x7f080001.
                sb.append(PACKAGE).append(':').append(type.getKey()).append('/')
                        .append(realNames.getOrDefault(f.getKey(), f.getKey()))
                        .append(" = ").append(f.getValue()).append('\n');
            }
        }
        Path ids = aapt.resolve("stable-ids.txt");
        Files.createDirectories(aapt);
        Files.writeString(ids, sb.toString());
        return ids;
    }

    static Set<String> definedNames(Path res) throws IOException {
        // Gathers a superset of the names src/main/res defines: each file's name without its
        // extension, the name attribute of the listed elements, and every @+id. Both "btn.9.png"
        // and "btn.xml" give "btn", and the result is sorted.
        Set<String> names = new TreeSet<>();
        Pattern element = Pattern.compile("<(?:style|string|color|dimen|attr|declare-styleable|item|integer|bool"
                + "|array|string-array|integer-array|plurals|drawable)\\b[^>]*\\bname=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/([\\w.]+)");
        try (Stream<Path> files = Files.walk(res)) {
            // The stream is walked through an Iterable so that readString's IOException can
            // propagate, which a forEach lambda would not allow.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String file = f.getFileName().toString();
                names.add(file.replaceAll("(\\.9)?\\.[^.]+$", ""));
                if (file.endsWith(".xml")) {
                    String text = Files.readString(f);
                    for (Matcher m = element.matcher(text); m.find(); ) {
                        names.add(m.group(1));
                    }
                    for (Matcher m = newId.matcher(text); m.find(); ) {
                        names.add(m.group(1));
                    }
                }
            }
        }
        return names;
    }

    // ---- aapt2 link against the android-all jar

    Path link(List<Path> flats, Path ids) throws IOException {
        Path gen = aapt.resolve("gen");
        // The folder is cleared so aapt2 writes its R.java into an empty gen.
        deleteTree(gen);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // --non-final-ids makes the fields plain static ints, which ENTRY accepts with or without
        // final; --auto-add-overlay lets the -R zips add resources not defined before them;
        // resources.ap_ is the table the Robolectric config points at.
        List<String> args = new ArrayList<>(List.of("link", "-I", androidJar.toString(),
                "--manifest", manifest.toString(), "--auto-add-overlay", "--non-final-ids",
                "--stable-ids", ids.toString(), "--java", gen.toString(),
                "-o", aapt.resolve("resources.ap_").toString()));
        for (Path flat : flats) {
            args.add("-R");
            args.add(flat.toString());
        }
        Path assets = base.resolve("src/main/assets");
        // Assets, when present, go into resources.ap_ as well.
        if (Files.isDirectory(assets)) {
            args.add("-A");
            args.add(assets.toString());
        }
        exec(args);
        return gen;
    }

    /** Every resource of the committed R.java exists and keeps its id, and every styleable its array and indices. */
    void checkIds(Map<String, Map<String, String>> committed, Map<String, Map<String, String>> linked) {
        // Only the committed fields are checked: extra linked fields pass, and a type absent from
        // the linked table reports every committed field of it as missing. Changed values are
        // reported before missing ones, and either list ends the build.
        List<String> wrong = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> type : committed.entrySet()) {
            Map<String, String> have = linked.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, String> f : type.getValue().entrySet()) {
                String got = have.get(f.getKey());
                if (got == null) {
                    missing.add(type.getKey() + "." + f.getKey());
                } else if (!got.equals(f.getValue())) {
                    wrong.add(type.getKey() + "." + f.getKey() + ": R.java " + f.getValue() + ", linked " + got);
                }
            }
        }
        if (!wrong.isEmpty()) {
            throw new IllegalStateException("R.java and the linked resources differ:\n  " + String.join("\n  ", wrong));
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(missing.size() + " resources of R.java are missing from the linked"
                    + " resources:\n  " + String.join("\n  ", missing));
        }
    }

    // ---- one R class per library package, with its R.txt's symbols and the linked values

    /** Each library package's symbols, by type, from the R.txt of its AARs. */
    static Map<String, Map<String, Set<String>>> librarySymbols(List<Path> aars) throws IOException {
        // The first package="…" of the AAR's manifest names the library; an AAR without R.txt or
        // manifest, or declaring the app's package, is skipped, and AARs sharing a package merge
        // into one symbol set.
        Pattern pkg = Pattern.compile("package=\"([\\w.]+)\"");
        Map<String, Map<String, Set<String>>> byPackage = new TreeMap<>();
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt");
            Path manifest = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) {
                continue;
            }
            Matcher m = pkg.matcher(Files.readString(manifest));
            if (!m.find() || m.group(1).equals(PACKAGE)) {
                continue;
            }
            Map<String, Set<String>> symbols = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                // A line like "int drawable icon 0x7f080001" splits into value kind, type and
                // name, with the rest left whole; only type and name are kept, so "int[] styleable
                // View { … }" gives styleable/View.
                String[] p = line.split(" ", 4);
                if (p.length >= 3) {
                    symbols.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
                }
            }
        }
        return byPackage;
    }

    /**
     * Writes one R.java per library package under generated-sources/aapt, taking each name's value
     * from the app's linked table, which holds the libraries' resources after linking.
     */
    void writeLibraryRs(Map<String, Map<String, Set<String>>> byPackage, Map<String, Map<String, String>> linked)
            throws IOException {
        Path out = target.resolve("generated-sources/aapt");
        // The folder is cleared first, so a library that is gone leaves no R behind.
        deleteTree(out);
        for (Map.Entry<String, Map<String, Set<String>>> lib : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> type : lib.getValue().entrySet()) {
                Map<String, String> values = linked.getOrDefault(type.getKey(), Map.of());
                sb.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String name : type.getValue()) {
                    String v = values.get(name);
                    if (v == null) {
                        continue; // old symbols that the linked table no longer has
                    }
                    // An array value becomes an int[] initializer; neither kind is final, matching
                    // --non-final-ids.
                    if (v.startsWith("{")) {
                        sb.append("    public static int[] ").append(name).append(" = ").append(v).append(";\n");
                    } else {
                        sb.append("    public static int ").append(name).append(" = ").append(v).append(";\n");
                    }
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path f = out.resolve(lib.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }
    }

    /** The app's resources that R.java lacks get free ids: listed for copying into R.java. */
    void listNewIds(Map<String, Map<String, String>> committed, Map<String, Map<String, String>> linked,
                    Map<String, Map<String, Set<String>>> libraries) throws IOException {
        // A linked field is listed when R.java lacks it, its name with '.' and ':' as '_' is
        // defined in src/main/res, and no library's R.txt has the same type and name. The file is
        // rewritten each run, empty when nothing is new, one "type.name = value" line per field,
        // sorted by type and name.
        Path res = base.resolve("src/main/res");
        Set<String> own = (Files.isDirectory(res) ? definedNames(res) : Set.<String>of()).stream()
                .map(n -> n.replace('.', '_').replace(':', '_')).collect(Collectors.toSet());
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Map<String, String>> type : new TreeMap<>(linked).entrySet()) {
            Map<String, String> had = committed.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, String> f : new TreeMap<>(type.getValue()).entrySet()) {
                boolean library = libraries.values().stream()
                        .anyMatch(lib -> lib.getOrDefault(type.getKey(), Set.of()).contains(f.getKey()));
                if (!had.containsKey(f.getKey()) && own.contains(f.getKey()) && !library) {
                    sb.append(type.getKey()).append('.').append(f.getKey()).append(" = ").append(f.getValue()).append('\n');
                }
            }
        }
        Files.writeString(aapt.resolve("new-ids.txt"), sb.toString());
    }

    void writeRobolectricConfig() throws IOException {
        // Robolectric looks up test_config.properties under com/android/tools on the test class
        // path; the paths are absolute so they hold from any working directory.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        // The empty last element gives the file a trailing newline.
        Files.writeString(f, String.join("\n",
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath(),
                "android_resource_apk=" + aapt.resolve("resources.ap_").toAbsolutePath(),
                "android_custom_package=" + PACKAGE, ""));
    }

    static void deleteTree(Path p) throws IOException {
        // An absent path is a no-op. Sorting in reverse puts each child before its parent, e.g.
        // a/b/c.txt before a/b before a, so every folder is empty when it is deleted.
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted((a, b) -> b.compareTo(a))::iterator) {
                Files.delete(f);
            }
        }
    }
}
