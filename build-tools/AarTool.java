/*
 * Three build steps share one option map: main stores the --key value pairs, then runs classes,
 * sources or resources, and each step reads its settings through req or opt. The classes and
 * resources steps both start from aarList, which keeps only the .aar entries of the class-path
 * file, in their order. The resources step runs strictly in sequence: unpack each AAR to a
 * numbered folder, rewrite its XML through normalize and jetifyRes, optionally build the framework
 * extension apk, run aapt once, then derive the library R classes from the one symbol table aapt
 * wrote. Jetifier and jetifyRes share the type map read from the --jetify jar.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * AAR handling for the Maven-only Android build (JDK 17 single-file program, run by exec-maven-plugin).
 *
 *   java AarTool.java classes   --aar-list FILE --out DIR
 *     explodes classes.jar (+ libs/*.jar) of every AAR listed in FILE (a class path, as written by
 *     dependency:build-classpath) into DIR, normally the module's target/classes.
 *
 *     With --jetify JAR (jetifier-core, for its default.generated.config) and ASM on the class path,
 *     classes that still name the old support library (android/support/..., android/arch/...) are remapped to AndroidX.
 *
 *   java AarTool.java sources --src DIR[:DIR...] [--stubs DIR] --left-out FILE --out DIR
 *     copies the .java/.kt files under each DIR (and each folder of --stubs that is no Maven module)
 *     into --out, except those that FILE lists
 *     (one path a line, relative to the project root, then "# reason"; lines starting with # are comments)
 *
 *   java AarTool.java resources --aar-list FILE --manifest M --res DIR --work DIR --gen DIR --apk FILE
 *                               [--assets DIR] [--aapt aapt] --framework framework-res.apk [--android-jar JAR]
 *                               [--extra-packages PKG[:PKG...]]
 * 1. unzips res/, assets/, AndroidManifest.xml, R.txt of each AAR in --aar-list (Maven order =
 *    aapt -S priority: dependents before dependencies) into --work/aar/NN-name/
 * 2. rewrites the aapt2-only syntax in those res/ dirs to aapt 10 syntax (normalize(): <id>,
 *    <macro>, fraction <dimen>, format= on android: attrs in styleables, forward @id/ refs)
 * 3. with --android-jar: builds --work/framework-ext/framework-ext.apk, a second "android" package
 *    declaring the API 30-35 public framework resources (android:lStar, @android:color/system_*...)
 *    that Debian's API 29 framework-res.apk lacks, with their real IDs (frameworkExt())
 * 4. one aapt run: app R.java (-J), R.txt of the whole table, resources.ap_ (-F) for Robolectric
 * 5. one R.java per AAR package that has an R.txt, holding that R.txt's symbols with the IDs and
 *    styleable indexes aapt just assigned (instead of aapt's --extra-packages, which writes the full R
 *    into every package: 24 x 3 MB here)
 * 6. a copy of the app's R for each --extra-packages package (the bundled SDK parts read the app's resources)
 */
public class AarTool {
  /**
   * Filled once by main from the argument pairs, with keys stored without the leading --. Every
   * later step reads from here, so a repeated option keeps its last value.
   */
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] a) throws Exception {
    // Pairs are read from index 1, leaving out the mode word at index 0. A trailing lone argument
    // is ignored, so a flag such as --verbose needs a value after it. For example, classes --out x
    // --aar-list y gives {out=x, aar-list=y}.
    for (int i = 1; i + 1 < a.length; i += 2) opt.put(a[i].replaceFirst("^--", ""), a[i + 1]);
    if (a[0].equals("classes")) classes();
    else if (a[0].equals("resources")) resources();
    else if (a[0].equals("sources")) sources();
    else throw new IllegalArgumentException("usage: AarTool classes|resources --option value...");
  }

  static List<Path> aarList() throws IOException {
    List<Path> aars = new ArrayList<>();
    // The file holds paths joined by the platform path separator. Jars and blank pieces are
    // dropped, and the AARs keep their class-path order.
    for (String s : Files.readString(Paths.get(req("aar-list"))).trim().split(File.pathSeparator)) {
      if (s.trim().endsWith(".aar")) aars.add(Paths.get(s.trim()));
    }
    return aars;
  }

  static void classes() throws IOException {
    Path out = Paths.get(req("out"));
    Files.createDirectories(out);
    int n = 0;
    for (Path aar : aarList()) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          // Only classes.jar and jars anywhere under libs/ are exploded; res, manifests and the
          // other AAR entries are left to the resources mode.
          if (!e.getName().equals("classes.jar") && !(e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) continue;
          try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
              // Each jar's manifest is skipped so none lands in the output. Other entries with the
              // same name in a later jar overwrite earlier ones, since Files.write truncates the
              // file.
              if (c.isDirectory() || c.getName().equals("META-INF/MANIFEST.MF")) continue;
              Path f = out.resolve(c.getName()).normalize();
              // An entry whose normalized path leaves the output folder aborts the whole run with
              // an IOException instead of being written.
              if (!f.startsWith(out)) throw new IOException("bad entry " + c.getName());
              Files.createDirectories(f.getParent());
              byte[] bytes = jar.readAllBytes();
              // ISO-8859-1 maps every byte to one char, so this substring test finds the ASCII
              // package names in the constant pool without parsing the class. Only matching
              // classes go through the ASM rewrite, and only when --jetify is given.
              if (c.getName().endsWith(".class") && opt.containsKey("jetify") && (new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/") || new String(bytes, StandardCharsets.ISO_8859_1).contains("android/arch/"))) {
                bytes = Jetifier.remap(bytes);
              }
              Files.write(f, bytes);
              n++;
            }
          }
        }
      }
    }
    // n counts entries written, overwrites included, and aarList reads the list file a second time
    // to get the AAR count.
    System.out.println("[aar-classes] " + n + " files from " + aarList().size() + " AARs -> " + out);
  }

  /** The support library's class names and their AndroidX names, from jetifier-core's default.generated.config. */
  static Map<String, String> jetifyTypes() throws IOException {
    Map<String, String> map = new HashMap<>();
    // Without --jetify the map is empty, which jetifyRes treats as nothing to do.
    if (!opt.containsKey("jetify")) return map;
    try (ZipFile z = new ZipFile(opt.get("jetify"))) {
      String conf = new String(z.getInputStream(z.getEntry("default.generated.config")).readAllBytes(), StandardCharsets.UTF_8);
      // Only pairs whose target is under androidx/ or com/google/android/material/ are collected.
      // A later pair for the same source name replaces an earlier one.
      Matcher m = Pattern.compile("\"((?:android/support|android/arch)/[\\w/$]+)\": \"(androidx/[\\w/$]+|com/google/android/material/[\\w/$]+)\"").matcher(conf);
      while (m.find()) map.put(m.group(1), m.group(2));
    }
    return map;
  }

  static class Jetifier {
    static Map<String, String> types;

    static byte[] remap(byte[] bytes) throws IOException {
      if (types == null) types = jetifyTypes();
      org.objectweb.asm.ClassReader r = new org.objectweb.asm.ClassReader(bytes);
      // With flags 0 the writer computes neither frames nor maximum stack sizes, so the output
      // keeps those read from the input class.
      org.objectweb.asm.ClassWriter w = new org.objectweb.asm.ClassWriter(0);
      r.accept(new org.objectweb.asm.commons.ClassRemapper(w, new org.objectweb.asm.commons.Remapper() {
        @Override public String map(String name) { // nested classes follow their outer class
          // The lookup uses the name up to the first $. So android/support/x/Foo$Bar becomes
          // whatever Foo maps to plus $Bar, and a name with no entry yields null.
          int dollar = name.indexOf('$');
          String to = types.get(dollar < 0 ? name : name.substring(0, dollar));
          return to == null ? null : dollar < 0 ? to : to + name.substring(dollar);
        }
      }), 0);
      return w.toByteArray();
    }
  }

  static void sources() throws IOException {
    Path out = Paths.get(req("out"));
    Path root = Paths.get(req("left-out")).toAbsolutePath().getParent().getParent();
    Set<Path> leftOut = new HashSet<>();
    for (String line : Files.readAllLines(Paths.get(req("left-out")))) {
      // Everything from the first # is dropped, so 'app/Foo.java # reason' keeps app/Foo.java, and
      // a comment line becomes empty and is skipped.
      String path = line.replaceFirst("#.*", "").trim();
      if (!path.isEmpty()) leftOut.add(root.resolve(path).normalize());
    }
    // The output is cleared first so that files removed from the sources, or newly left out, do
    // not survive from an earlier run.
    deleteTree(out);
    int n = 0;
    List<String> dirs = new ArrayList<>(List.of(req("src").split(File.pathSeparator)));
    if (opt.containsKey("stubs") && Files.isDirectory(Paths.get(opt.get("stubs")))) {
      try (Stream<Path> s = Files.list(Paths.get(opt.get("stubs")))) {
        // Stub folders that hold a pom.xml are skipped. The rest are added after --src in sorted
        // order, so their files replace same-named ones copied before them.
        s.filter(d -> Files.isDirectory(d) && !Files.exists(d.resolve("pom.xml"))).sorted().forEach(d -> dirs.add(d.toString()));
      }
    }
    for (String dir : dirs) {
      // The path is made absolute and normalized so the walked paths compare equal to the absolute
      // entries in leftOut; a missing folder is skipped silently.
      Path src = Paths.get(dir).toAbsolutePath().normalize();
      if (!Files.isDirectory(src)) continue;
      try (Stream<Path> s = Files.walk(src)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).collect(Collectors.toList())) {
          if (leftOut.contains(f)) continue;
          // The path relative to its source root is kept, so package folders from all roots line
          // up in the one output tree.
          Path to = out.resolve(src.relativize(f).toString());
          Files.createDirectories(to.getParent());
          Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
          n++;
        }
      }
    }
    System.out.println("[sources] " + n + " files -> " + out + " (" + leftOut.size() + " left out)");
  }

  static void resources() throws Exception {
    Path work = Paths.get(req("work"));
    Path gen = Paths.get(req("gen"));
    Path apk = Paths.get(req("apk"));
    String aapt = opt.getOrDefault("aapt", "aapt");
    // work and gen are deleted and recreated so that the symbols folder holds only this run's
    // R.txt and no stale R.java remains.
    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(work);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());

    // ---- 1. unpack AARs in classpath order
    List<Path> aars = aarList();
    List<Lib> libs = new ArrayList<>();
    int n = 0;
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      // The two-digit index keeps folders distinct for AARs with the same file name and sorts them
      // in class-path order; e.g. the fourth AAR, foo.aar, unpacks to aar/03-foo.
      Path dir = work.resolve("aar").resolve(String.format("%02d-%s", n++, name));
      unzip(aar, dir, e -> e.startsWith("res/") || e.startsWith("assets/") || e.equals("AndroidManifest.xml") || e.equals("R.txt"));
      Lib l = new Lib();
      l.dir = dir;
      l.name = name;
      // The package comes from the first package= attribute in the AAR manifest. It is null when
      // there is none, and such an AAR gets no R class.
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
      l.pkg = m.find() ? m.group(1) : null;
      // A res folder counts only if it holds at least one regular file, so an empty tree adds no
      // -S argument.
      l.hasRes = Files.isDirectory(dir.resolve("res")) && Files.walk(dir.resolve("res")).anyMatch(Files::isRegularFile);
      l.hasAssets = Files.isDirectory(dir.resolve("assets"));
      Path rtxt = dir.resolve("R.txt");
      l.hasR = Files.exists(rtxt) && Files.size(rtxt) > 0;
      libs.add(l);
    }

    // ---- 2. aapt2 -> aapt1 syntax
    normalize(libs.stream().filter(l -> l.hasRes).map(l -> l.dir.resolve("res")).collect(Collectors.toList()));
    // Runs after normalize, so class names are rewritten in the already normalized files; without
    // --jetify it changes nothing.
    jetifyRes(libs.stream().filter(l -> l.hasRes).map(l -> l.dir.resolve("res")).collect(Collectors.toList()));

    // ---- 3. framework extension apk (API 30+ framework attrs aapt 10 / API 29 framework-res lacks)
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay"));
    List<String> includes = new ArrayList<>(List.of("-I", req("framework")));
    if (opt.containsKey("android-jar")) {
      includes.addAll(List.of("-I", frameworkExt(work.resolve("framework-ext"), aapt).toString()));
    }

    // ---- 4. aapt package: app R.java + R.txt + resources.ap_
    cmd.addAll(List.of("-M", req("manifest")));
    cmd.addAll(includes);
    // The app's own res goes before every AAR's res, and the AARs follow in class-path order.
    if (Files.isDirectory(Paths.get(req("res")))) cmd.addAll(List.of("-S", req("res")));
    for (Lib l : libs) if (l.hasRes) cmd.addAll(List.of("-S", l.dir.resolve("res").toString()));
    if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) cmd.addAll(List.of("-A", opt.get("assets")));
    for (Lib l : libs) if (l.hasAssets) cmd.addAll(List.of("-A", l.dir.resolve("assets").toString()));
    Path symbols = work.resolve("symbols");
    Files.createDirectories(symbols);
    // -m places R.java under gen in package folders, --output-text-symbols writes the whole table
    // as R.txt into symbols, and -F writes resources.ap_.
    cmd.addAll(List.of("-m", "-J", gen.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
    run(cmd);

    // ---- 5. library R classes: only the symbols each AAR declares in its R.txt, with the app's IDs
    Path[] rtxt = Files.list(symbols).filter(p -> p.toString().endsWith(".txt")).toArray(Path[]::new);
    Map<String, String> values = new HashMap<>(); // "type name" -> "int 0x7f..." / "int[] { ... }"
    for (String line : Files.readAllLines(rtxt[0])) {
      // Each line is split into at most four fields so an array value keeps its spaces. E.g.
      // 'int[] styleable Foo { 0x7f010001, 0x7f010002 }' is stored under key 'styleable Foo' with
      // value 'int[] { 0x7f010001, 0x7f010002 }'.
      String[] p = line.split(" ", 4);
      values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
    }
    // The app package is the first package= attribute in --manifest; get() throws if there is
    // none.
    String appPkg = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(Paths.get(req("manifest")))).results().findFirst().get().group(1);
    // Seeded with the app package so that no library R overwrites the app's R.java. It fills as
    // libraries are written, so a package shared by two AARs gets its R only from the first in
    // class-path order.
    Set<String> donePkgs = new HashSet<>(Set.of(appPkg));
    int missing = 0;
    for (Lib l : libs) {
      // A library needs a non-empty R.txt and a package. add returns false for a package already
      // written, which skips it.
      if (!l.hasR || l.pkg == null || !donePkgs.add(l.pkg)) continue;
      // TreeMap sorts the nested classes by type name; within a type, the order of R.txt is kept.
      TreeMap<String, List<String>> byType = new TreeMap<>();
      for (String line : Files.readAllLines(l.dir.resolve("R.txt"))) {
        String[] p = line.split(" ", 4);
        if (p.length < 3) continue;
        // Only the type and name come from the library's own R.txt. The value always comes from
        // the merged table, so the IDs and styleable indexes match the app's resources.ap_.
        String v = values.get(p[1] + " " + p[2]);
        if (v == null) { missing++; continue; } // symbols of resources aapt 10 dropped or the AAR never had
        String[] tv = v.split(" ", 2);
        // Array values lose the inner padding of the braces, e.g. '{ 0x7f010001 }' becomes
        // '{0x7f010001}'; int values are written as they stand.
        String decl = tv[0].equals("int[]")
            ? "public static final int[] " + p[2] + " = " + tv[1].replace("{ ", "{").replace(" }", "}") + ";"
            : "public static final int " + p[2] + " = " + tv[1] + ";";
        byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(decl);
      }
      StringBuilder sb = new StringBuilder("package " + l.pkg + ";\n\npublic final class R {\n");
      for (var e : byType.entrySet()) {
        sb.append("  public static final class ").append(e.getKey()).append(" {\n");
        for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
        sb.append("  }\n");
      }
      sb.append("}\n");
      // The file goes where the compiler expects the package, e.g. com.example.lib goes to
      // gen/com/example/lib/R.java.
      Path out = gen.resolve(l.pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
    // ---- 6. packages of the app's own tree that read the app's resources (--extra-packages a.b:c.d): a copy of its R
    Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    // Without --extra-packages the split yields one empty string, which is skipped, so no copies
    // are made.
    for (String pkg : opt.getOrDefault("extra-packages", "").split(":")) {
      if (pkg.isEmpty()) continue;
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      // Only the first package declaration is changed, so the copy keeps every field and value of
      // the app's R.
      Files.writeString(out, Files.readString(appR).replaceFirst("package " + Pattern.quote(appPkg) + ";", "package " + pkg + ";"));
    }
    System.out.println("[aar-resources] " + libs.size() + " AARs, " + (donePkgs.size() - 1) + " library R classes"
        + (missing > 0 ? ", " + missing + " R.txt symbols missing" : "") + " -> " + apk);
  }

  // ------------------------------------------------------------------------------------------
  // aapt 10 only knows the API 29 framework (-I framework-res.apk). Newer AARs reference API 30-35
  // public framework resources (android:lStar, @android:color/system_*...). This builds a second
  // -I apk, also package "android" (id 0x01), that declares every public value resource of
  // android-all (the SDK Robolectric runs) missing from framework-res.apk, with its real public ID
  // (read from android.R$* in android-all). Only the IDs end up in resources.ap_; at run time the
  // values come from android-all's own framework resources.
  static final List<String> EXT_TYPES = List.of("attr", "color", "dimen", "string", "id", "bool", "integer", "drawable", "array");
  static final Map<String, String> ATTR_FORMATS = Map.of("lStar", "float");

  static Path frameworkExt(Path dir, String aapt) throws Exception {
    Set<String> known = new HashSet<>();
    // The dump lists the framework's resources; a spec line naming android:attr/theme, for
    // example, yields the known entry attr/theme.
    Process p = new ProcessBuilder(aapt, "dump", "resources", req("framework")).redirectErrorStream(true).start();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) known.add(m.group(1) + "/" + m.group(2));
    // All output is read before waitFor, so a full pipe cannot stall the child process.
    p.waitFor();
    StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
    int count = 0;
    // The parent loader is null, so the android.R classes come only from the android-all jar and
    // not from the running class path.
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(req("android-jar")).toUri().toURL()}, null)) {
      for (String type : EXT_TYPES) {
        // getFields returns the public fields, which are the R constants of that resource type.
        java.lang.reflect.Field[] fields = Class.forName("android.R$" + type, false, cl).getFields();
        Map<Integer, Integer> typeIds = new HashMap<>(); // staged (flagged) APIs live in other type ids: skip them
        // Bits 16-23 of a resource ID are its type ID, e.g. 0x01010000 has type 0x01; the fields
        // are counted per type ID.
        for (java.lang.reflect.Field f : fields) if (f.getType() == int.class) typeIds.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
        // The type ID that most fields carry is kept, and fields under any other type ID are
        // skipped below.
        int typeId = Collections.max(typeIds.entrySet(), Map.Entry.comparingByValue()).getKey();
        for (java.lang.reflect.Field f : fields) {
          String name = f.getName();
          // Skipped here: fields that are not int, resources that framework-res.apk already
          // declares, and IDs of another type.
          if (f.getType() != int.class || known.contains(type + "/" + name) || ((f.getInt(null) >> 16) & 0xff) != typeId) continue;
          // public.xml pins each missing resource to its real ID, printed as eight hex digits.
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, f.getInt(null)));
          switch (type) {
            // The placeholder values exist only so aapt accepts each declaration. An attr gets a
            // format only when ATTR_FORMATS names one; for example, lStar gets float.
            case "attr": val.append("  <attr name=\"" + name + "\"" + (ATTR_FORMATS.containsKey(name) ? " format=\"" + ATTR_FORMATS.get(name) + "\"" : "") + "/>\n"); break;
            case "id": val.append("  <item type=\"id\" name=\"" + name + "\"/>\n"); break;
            // Colors and drawables both get the transparent color #00000000.
            case "color": case "drawable": val.append("  <" + type + " name=\"" + name + "\">#00000000</" + type + ">\n"); break;
            case "dimen": val.append("  <dimen name=\"" + name + "\">0dp</dimen>\n"); break;
            case "string": val.append("  <string name=\"" + name + "\">" + name + "</string>\n"); break;
            case "bool": val.append("  <bool name=\"" + name + "\">false</bool>\n"); break;
            case "integer": val.append("  <integer name=\"" + name + "\">0</integer>\n"); break;
            case "array": val.append("  <array name=\"" + name + "\"/>\n"); break;
          }
          count++;
        }
      }
    }
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
    Files.writeString(dir.resolve("res/values/stubs.xml"), val.append("</resources>\n"));
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path apk = dir.resolve("framework-ext.apk");
    // Packaged with -x and no -I include; the result is passed to the main aapt run as its second
    // -I.
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    System.out.println("[aar-resources] framework-ext.apk: " + count + " public framework resources of " + Paths.get(req("android-jar")).getFileName() + " missing from " + req("framework"));
    return apk;
  }

  /**
   * One unpacked AAR: dir is its numbered work folder, name is the file name without .aar, and pkg
   * is the manifest package or null. The flags record whether res, assets and a non-empty R.txt
   * exist.
   */
  static class Lib { Path dir; String name, pkg; boolean hasRes, hasAssets, hasR; }

  // ------------------------------------------------------------------------------------------
  // aapt2 accepts things aapt 10 rejects; these rewrites keep the meaning (same resources, same R)
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  /**
   * Matches <id name="x"/> and <id name="x"></id>, but not an <id> that has other attributes or
   * text.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * Matches plain fraction values such as 30% or -12.5%p; a dimen with units, such as 4dp, does
   * not match and is left alone.
   */
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b([^>]*?)(/?)>");
  static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

  static void normalize(List<Path> resDirs) throws IOException {
    List<Path> files = new ArrayList<>();
    for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add); }
    // macros (aapt2 <macro>): collect all definitions, then inline every @macro/ reference
    Map<String, String> macros = new HashMap<>();
    // LinkedHashMap keeps the walk order. Every file is read before any rewrite, so every macro is
    // known when the first reference is replaced.
    Map<Path, String> text = new LinkedHashMap<>();
    for (Path f : files) {
      String s = Files.readString(f, StandardCharsets.UTF_8);
      // Macro definitions are collected only from values* folders; the same name in a later file
      // replaces the earlier body.
      if (f.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = MACRO.matcher(s);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
      text.put(f, s);
    }
    for (var f : text.entrySet()) {
      String s = f.getValue(), o = s;
      String dirName = f.getKey().getParent().getFileName().toString();
      if (dirName.startsWith("values")) {
        // Definitions are removed from the file once collected, since they are aapt2-only syntax.
        s = MACRO.matcher(s).replaceAll("");
        // <id name="x"/>  ->  <item type="id" name="x"/>
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // <dimen name="x">30%</dimen> (aapt2 accepts fractions in dimen) -> explicit fraction format
        s = DIMEN_FRACTION.matcher(s).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        // in <declare-styleable>: no format= on android: attrs, no attr listed twice
        s = replaceAll(STYLEABLE, s, m -> m.group(1) + fixStyleable(m.group(2)) + m.group(3));
      }
      if (s.contains("@macro/")) {
        // Up to ten rounds resolve macros whose bodies name other macros; references still left
        // after that stay in the file. An unknown name throws and stops the build.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
          s = replaceAll(Pattern.compile("@macro/([A-Za-z0-9_.]+)"), s, m -> {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("unknown macro " + m.group(1) + " in " + f.getKey());
            return v;
          });
        }
      }
      if (dirName.startsWith("layout")) {
        // aapt 10 cannot resolve forward @id/ references inside a file; @+id/ declares-or-references
        s = s.replaceAll("=\"@id/", "=\"@+id/");
      }
      if (!s.equals(o)) Files.writeString(f.getKey(), s, StandardCharsets.UTF_8);
    }
  }

  /** Views of the old support library named in layouts get their AndroidX names (see --jetify). */
  static void jetifyRes(List<Path> resDirs) throws IOException {
    Map<String, String> types = jetifyTypes();
    if (types.isEmpty()) return;
    for (Path r : resDirs) {
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          String text = Files.readString(f, StandardCharsets.UTF_8);
          // A file with no dotted support name is skipped without being written.
          if (!text.contains("android.support.")) continue;
          // Each dotted name is looked up in slash form, e.g. android.support.v7.widget.Foo as
          // android/support/v7/widget/Foo; unmapped names stay as they are.
          text = replaceAll(Pattern.compile("android\\.support\\.[\\w.]+"), text, m -> {
            String to = types.get(m.group().replace('.', '/'));
            return to == null ? m.group() : to.replace('/', '.');
          });
          // The file is written back whenever it contained a support name, even if none of those
          // names was mapped.
          Files.writeString(f, text, StandardCharsets.UTF_8);
        }
      }
    }
  }

  /**
   * Rebuilds the body tag by tag, copying the text between tags unchanged. With <attr name="a"/>
   * listed twice, the second is dropped; an <attr> tag that opens a body is always kept, so its
   * children stay matched.
   */
  static String fixStyleable(String body) {
    Set<String> seen = new HashSet<>();
    StringBuilder out = new StringBuilder();
    Matcher m = ATTR_TAG.matcher(body);
    int last = 0;
    while (m.find()) {
      Matcher nm = NAME.matcher(m.group(1));
      String name = nm.find() ? nm.group(1) : "";
      boolean selfClosing = m.group(2).equals("/");
      out.append(body, last, m.start());
      last = m.end();
      if (!seen.add(name) && selfClosing) continue; // duplicate reference: drop
      String tag = m.group(0);
      // Only android: attrs lose format=; an app attr keeps its whole declaration.
      if (name.startsWith("android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
      out.append(tag);
    }
    out.append(body.substring(last));
    return out.toString();
  }

  interface Fn { String apply(Matcher m); }

  static String replaceAll(Pattern p, String s, Fn f) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  // ------------------------------------------------------------------------------------------
  static String req(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  static void run(List<String> cmd) throws Exception {
    if (opt.containsKey("verbose")) System.out.println(String.join(" ", cmd));
    // stderr is merged and read fully before waitFor, so a full pipe cannot block the child and
    // the output is at hand if the run fails.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // On a non-zero exit, the command and its output go to stderr before the exception ends the
    // build.
    if (rc != 0) {
      System.err.println(String.join(" ", cmd));
      System.err.println(out);
      throw new IllegalStateException("aapt failed with exit code " + rc);
    }
  }

  interface Filter { boolean test(String entry); }

  static void unzip(Path zip, Path dir, Filter f) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !f.test(e.getName())) continue;
        Path out = dir.resolve(e.getName()).normalize();
        // An entry that would resolve outside dir aborts the unpack with an IOException.
        if (!out.startsWith(dir)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(out.getParent());
        // Copies only the current entry, since the stream ends at the entry's end; a later entry
        // with the same name replaces the file.
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts every child before its parent, so each folder is already empty when it
      // is deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
