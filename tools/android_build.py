#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks the AARs that copy-dependencies put in target/aar: their classes go into
target/classes (test-only ones into target/test-classes), their resources are rewritten
where Debian's aapt (v1) rejects them and packaged with the app's res/ into
target/app.ap_. It writes R for the app's package (aapt) and for each library (from the
library's R.txt with the app's ids), and the test_config.properties Robolectric reads.
"""
import io, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
aar_dir = os.path.join(target, "aar")
unpacked = os.path.join(target, "aar-unpacked")
gen = os.path.join(target, "generated-sources", "r")
lib_gen = os.path.join(target, "generated-sources", "lib-r")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")
assets = os.path.join(base, "src", "main", "assets")
framework = "/usr/share/android-framework-res/framework-res.apk"
TEST_ONLY = ("androidx.test.",)
MAX_API = 29


def extract_jar(data_zip, name, dest):
    with zipfile.ZipFile(data_zip) as z:
        for entry in z.namelist():
            if entry == name or (name.endswith("/") and entry.startswith(name) and entry.endswith(".jar")):
                data = z.read(entry)
                if not zipfile.is_zipfile(io.BytesIO(data)):
                    continue
                with zipfile.ZipFile(io.BytesIO(data)) as jar:
                    for item in jar.infolist():
                        if item.is_dir() or item.filename.upper().startswith("META-INF/") and item.filename.upper().endswith((".SF", ".RSA", ".DSA", ".MF")):
                            continue
                        jar.extract(item, dest)


def api_of(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def rewrite_res(src, dest):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()
    for folder in os.listdir(src):
        if api_of(folder) > MAX_API:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dest, folder, f))
                continue
            text = open(path, encoding="utf-8").read()
            for _ in range(3):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dest, folder, f), "w", encoding="utf-8").write(text)


def package_of(aar_path):
    text = open(os.path.join(aar_path, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def write_r(package, symbols, wanted):
    lines = ["package %s;" % package, "", "public final class R {"]
    by_type = {}
    for kind, typ, name in wanted:
        # android:lStar is dropped for aapt; its index falls back to the library's own lStar.
        key = (typ, name) if (typ, name) in symbols else (typ, name.replace("_android_", "_"))
        if key in symbols:
            by_type.setdefault(typ, []).append((kind, name, symbols[key]))
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for kind, name, value in by_type[typ]:
            lines.append("    public static final %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(lib_gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w").write("\n".join(lines) + "\n")


def read_symbols(path):
    result = []
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            result.append((parts[0], parts[1], parts[2], parts[3]))
    return result


def main():
    os.makedirs(unpacked, exist_ok=True)
    libraries = []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith(".aar"):
            continue
        path = os.path.join(aar_dir, name)
        dest = os.path.join(unpacked, name[:-4])
        if not os.path.isfile(os.path.join(dest, ".done")):
            with zipfile.ZipFile(path) as z:
                z.extractall(dest, [n for n in z.namelist() if not n.endswith(".jar")])
            out = test_classes if name.startswith(TEST_ONLY) else classes
            os.makedirs(out, exist_ok=True)
            extract_jar(path, "classes.jar", out)
            extract_jar(path, "libs/", out)
            open(os.path.join(dest, ".done"), "w").close()
        if not name.startswith(TEST_ONLY):
            libraries.append(dest)

    res_args = []
    if os.path.isdir(app_res):
        res_args += ["-S", app_res]
    rewritten = os.path.join(target, "aar-res")
    shutil.rmtree(rewritten, ignore_errors=True)
    for lib in libraries:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            dest = os.path.join(rewritten, os.path.basename(lib))
            rewrite_res(res, dest)
            res_args += ["-S", dest]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(target, "app.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", framework, "-F", apk, "-J", gen, "--output-text-symbols", target] + res_args
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    # The libraries' assets too (libphonenumber's metadata, which the phone pickers read).
    cmd += [a for lib in libraries if os.path.isdir(os.path.join(lib, "assets")) for a in ("-A", os.path.join(lib, "assets"))]
    subprocess.run(cmd, check=True)

    symbols = {(typ, name): value for kind, typ, name, value in read_symbols(os.path.join(target, "R.txt"))}
    app_package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    wanted_by_package = {}
    for lib in libraries:
        r_txt = os.path.join(lib, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt):
            package = package_of(lib)
            if package == app_package:
                continue
            wanted = wanted_by_package.setdefault(package, {})
            for kind, typ, name, _ in read_symbols(r_txt):
                wanted[(typ, name)] = (kind, typ, name)
    shutil.rmtree(lib_gen, ignore_errors=True)
    for package, wanted in wanted_by_package.items():
        write_r(package, symbols, list(wanted.values()))
    # The libraries' R go straight into target/classes: the compiler's includes name app files only.
    lib_sources = [os.path.join(d, f) for d, _, fs in os.walk(lib_gen) for f in fs]
    subprocess.run(["javac", "-nowarn", "--release", "17", "-d", classes] + lib_sources, check=True)

    config = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % app_package)


main()
