#!/usr/bin/env python3
"""Run by Maven in generate-sources (pom.xml): unpacks the AAR libraries into target/classes,
links the app's resources with Debian's aapt (v1), which also writes R, and points Robolectric
at the linked resources. Installs aapt and android-framework-res when they are missing."""
import os
import re
import shutil
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MAIN = os.path.join(BASE, "src", "main")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Robolectric's own AARs: their classes serve the tests only.
TEST_ONLY = ("monitor-", "espresso-idling-resource-")


def ensure_aapt():
    if shutil.which("aapt") and os.path.exists(FRAMEWORK):
        return
    subprocess.run(["apt-get", "update"], check=True)
    subprocess.run(["apt-get", "install", "-y", "aapt", "android-framework-res"], check=True)


def unzip_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        jar.extractall(dest)


def unpack(aar):
    name = aar[:-4]
    out = os.path.join(UNPACKED, name)
    if os.path.isdir(out):
        return out, False
    with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
        z.extractall(out)
    dest = TEST_CLASSES if name.startswith(TEST_ONLY) else CLASSES
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            unzip_jar(jar, dest)
    return out, True


def xml_files(res):
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            if f.endswith(".xml"):
                yield folder, os.path.join(res, folder, f)


def rewrite(res):
    """Rewrites the seven forms that aapt v1 rejects in the libraries' resources."""
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for folder, path in xml_files(res):
        if folder.startswith("values"):
            text = open(path, encoding="utf-8").read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value
    for folder, path in xml_files(res):
        text = open(path, encoding="utf-8").read()
        new = text
        while "@macro/" in new:
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        if folder.startswith("values"):
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", new)
            new = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'<attr (name="android:[^"]+") format="[^"]*"', r"<attr \1", new)
            new = re.sub(r'<dimen (name="[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" \1>\2</item>', new)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def main():
    ensure_aapt()
    for d in (UNPACKED, CLASSES, TEST_CLASSES, GEN):
        os.makedirs(d, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith(".aar"):
            continue
        out, fresh = unpack(aar)
        if aar.startswith(TEST_ONLY):
            continue
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            if fresh:
                rewrite(res)
            res_dirs.append(res)
        rtxt = os.path.join(out, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(MAIN, "AndroidManifest.xml"), "-S", os.path.join(MAIN, "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-A", os.path.join(MAIN, "assets"), "-I", FRAMEWORK,
            "--min-sdk-version", "21", "--target-sdk-version", "34",
            "--extra-packages", ":".join(packages), "-J", GEN, "-F", APK]
    subprocess.run(cmd, check=True)
    config = os.path.join(TEST_CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(MAIN, "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % APK)
        f.write("android_merged_assets=%s\n" % os.path.join(MAIN, "assets"))
        f.write("android_custom_package=com.obdalia.tv.player\n")


if __name__ == "__main__":
    main()
