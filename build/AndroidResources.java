/*
 * Gets an app's AAR libraries ready for aapt v1, then runs it. main calls unpack on each AAR, the
 * main ones first. For those, unpack leaves a package file and a rewritten res copy, which main
 * reads back. From them main adds one -S folder per library and builds --extra-packages, so aapt
 * also emits an R class for each library package as well as the app's.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec) with the JDK's source launcher: puts the classes of each AAR on the
 * class path (main AARs into target/classes, test-only ones into target/test-classes), makes their
 * resources readable by Debian's aapt v1, and runs aapt for R classes and the resource apk.
 */
public class AndroidResources {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path base = target.getParent();
        Set<String> mainAars = new TreeSet<>();
        // -m with -J writes the R sources and -F the packaged resources; --auto-add-overlay lets
        // the later -S folders add resources the app's folder lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--no-crunch", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", target.resolve("generated-sources/r").toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            command.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        List<String> packages = new ArrayList<>();
        // list returns the AARs sorted, so the order of the -S folders is the same on every run.
        for (Path aar : list(target.resolve("aars/main"))) {
            mainAars.add(aar.getFileName().toString());
            Path res = unpack(aar, target.resolve("classes"), target.resolve("aar-res"));
            if (res != null) {
                command.add("-S");
                command.add(res.resolve("res").toString());
                packages.add(new String(Files.readAllBytes(res.resolve("package"))));
            }
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            // An AAR in both sets was already unpacked into classes, which tests also see, so it
            // is skipped; a null resRoot means only its jars are extracted.
            if (!mainAars.contains(aar.getFileName().toString())) {
                unpack(aar, target.resolve("test-classes"), null);
            }
        }
        if (!packages.isEmpty()) {
            command.add("--extra-packages");
            command.add(String.join(":", packages));
        }
        Files.createDirectories(target.resolve("generated-sources/r"));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (var files = Files.list(dir)) {
            return files.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /** Extracts the AAR's jars into classes; returns its fixed resource folder when its R.txt is not empty. */
    static Path unpack(Path aar, Path classes, Path resRoot) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = resRoot == null ? null : resRoot.resolve(name);
        boolean hasResources = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                String path = entry.getName();
                if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
                    extractJar(zip.getInputStream(entry), classes);
                } else if (out != null && path.equals("R.txt")) {
                    hasResources = entry.getSize() > 0;
                } else if (out != null && path.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(entry).readAllBytes()));
                    Files.createDirectories(out);
                    Files.write(out.resolve("package"), (m.find() ? m.group(1) : "").getBytes());
                } else if (out != null && path.startsWith("res/") && !entry.isDirectory() && !newerThan29(path)) {
                    Path file = out.resolve(path);
                    Files.createDirectories(file.getParent());
                    byte[] data = zip.getInputStream(entry).readAllBytes();
                    // XML is rewritten by fix, read and written as UTF-8; other files are copied
                    // byte for byte.
                    Files.write(file, path.endsWith(".xml") ? fix(new String(data, "UTF-8")).getBytes("UTF-8") : data);
                }
            }
        }
        // hasResources can only be true when out is set, because R.txt is checked only then, so
        // out is never null here.
        return hasResources && Files.isDirectory(out.resolve("res")) ? out : null;
    }

    static boolean newerThan29(String path) {
        // The version qualifier either ends the first folder name or is followed by more
        // qualifiers: res/values-v31/x.xml gives 31 and is dropped, while res/drawable-v21/a.png
        // and res/values/x.xml are kept.
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)[/-]").matcher(path);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    /** Rewrites what aapt v1 rejects in library resources. */
    static String fix(String xml) {
        // These are plain text replacements over the whole file, e.g. <id name="x"/> becomes <item
        // type="id" name="x"/>.
        xml = xml.replaceAll("<id name=", "<item type=\"id\" name=");
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
        xml = xml.replaceAll("(<attr name=\"android:[^\"]*\") format=\"[^\"]*\"", "$1");
        xml = xml.replaceAll("\"@id/", "\"@+id/");
        // A dimen ending in % becomes a fraction item, e.g. <dimen name="w">50%</dimen> becomes
        // <item type="dimen" format="fraction" name="w">50%</item>.
        return xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
    }

    static void extractJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
            if (!entry.isDirectory()) {
                Path file = classes.resolve(entry.getName());
                Files.createDirectories(file.getParent());
                // Files.copy reads only to the end of the current jar entry, so each pass of the
                // loop writes one file.
                Files.copy(jar, file, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
