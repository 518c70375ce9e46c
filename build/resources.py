#!/usr/bin/env python3
"""Unpacks the libraries that Maven copied to target/aars onto the class path (target/classes) and
builds the app's resource table and the libraries' R classes with aapt v1."""
import glob, os, re, shutil, subprocess, zipfile

TARGET = "target"
UNPACKED = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# The project ships these R classes itself, with the ids that its code was built against.
OWN_R = ["com/example/islamicwhatsappsticker", "androidx/recyclerview"]


def extract_jar(data):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if entry != "META-INF/MANIFEST.MF" and not entry.endswith("/"):
                jar.extract(entry, CLASSES)


def patch_resources(res):
    """aapt v1 rejects a few forms that newer tools write, and ids referred to before the layout
    that declares them; rewrite the unpacked copy."""
    used_ids, declared = set(), set()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            declared.update(re.findall(r'<item type="id" name="([^"]+)"', new))
        used_ids.update(re.findall(r'@id/([A-Za-z0-9_.]+)', new))
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)
    missing = sorted(used_ids - declared)
    if missing:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "zz_forward_ids.xml"), "w", encoding="utf-8") as f:
            f.write("<resources>\n")
            f.writelines('  <item type="id" name="%s"/>\n' % name for name in missing)
            f.write("</resources>\n")


def main():
    res_dirs, packages = [], []
    for library in sorted(glob.glob(os.path.join(TARGET, "aars", "*"))):
        out = os.path.join(UNPACKED, os.path.basename(library)[:-4])
        if library.endswith(".jar"):
            if not os.path.isdir(out):
                extract_jar(library)
                os.makedirs(out)
            continue
        if not os.path.isdir(out):
            with zipfile.ZipFile(library) as z:
                z.extractall(out)
                for jar in ["classes.jar"] + [n for n in z.namelist() if re.match(r"libs/.*\.jar$", n)]:
                    if os.path.exists(os.path.join(out, jar)):
                        extract_jar(os.path.join(out, jar))
            if os.path.isdir(os.path.join(out, "res")):
                patch_resources(os.path.join(out, "res"))
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
        r_txt = os.path.join(out, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            if package.replace(".", "/") not in OWN_R and package not in packages:
                packages.append(package)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
               "-S", "src/main/res"]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-A", "src/main/assets", "-I", FRAMEWORK, "-J", R_DIR,
                "--extra-packages", ":".join(packages), "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)
    for own in OWN_R:
        if os.path.exists(os.path.join(R_DIR, own, "R.java")):
            os.remove(os.path.join(R_DIR, own, "R.java"))


if __name__ == "__main__":
    main()
