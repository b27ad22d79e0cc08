#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources): puts the AARs' classes on the class path,
compiles the app's resources with Debian's aapt and writes R for the app and for each AAR.

usage: resources.py <project dir> <target dir>
"""
import glob, os, re, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
out = os.path.join(target, "aapt")
PACKAGE = "uno.intersoft.artotel"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
os.makedirs(classes, exist_ok=True)


def patch_res(res):
    """aapt 1 rejects some XML that newer AARs ship; patch the unpacked copies."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


# 1. Unpack each AAR once, and its classes into target/classes.
libraries = []
for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
    folder = aar[:-4]
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        jars = [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar"))
        for jar in jars:
            if os.path.exists(jar):
                subprocess.run(["unzip", "-qo", jar, "-d", classes, "-x", "META-INF/*"], check=False)
                # Kotlin finds a library's top-level functions through its .kotlin_module file.
                subprocess.run(["unzip", "-qo", jar, "META-INF/*.kotlin_module", "-d", classes], check=False,
                               stderr=subprocess.DEVNULL)
        if os.path.isdir(os.path.join(folder, "res")):
            patch_res(os.path.join(folder, "res"))
    manifest = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    libraries.append((folder, package))

# 2. The app's resources.
os.makedirs(gen, exist_ok=True)
os.makedirs(out, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
       "-S", os.path.join(base, "src", "main", "res")]
for folder, _ in libraries:
    if os.path.isdir(os.path.join(folder, "res")):
        cmd += ["-S", os.path.join(folder, "res")]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-J", gen, "--output-text-symbols", out, "-F", os.path.join(out, "resources.ap_")]
subprocess.run(cmd, check=True)

# 3. One R per library package, with the app's ids.
symbols = {}
for line in open(os.path.join(out, "R.txt"), encoding="utf-8"):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    symbols[(rtype, name)] = (kind, value)
done = {PACKAGE}
for folder, package in libraries:
    rtxt = os.path.join(folder, "R.txt")
    if package in done or not os.path.exists(rtxt):
        continue
    done.add(package)
    types = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in symbols:
            continue
        kind, value = symbols[(parts[1], parts[2])]
        types.setdefault(parts[1], []).append("    public static %s %s = %s;" % (kind, parts[2], value))
    java = ["package %s;" % package, "", "public final class R {"]
    for rtype, fields in sorted(types.items()):
        java += ["  public static final class %s {" % rtype] + fields + ["  }"]
    java.append("}")
    folder_out = os.path.join(gen, *package.split("."))
    os.makedirs(folder_out, exist_ok=True)
    open(os.path.join(folder_out, "R.java"), "w", encoding="utf-8").write("\n".join(java) + "\n")
