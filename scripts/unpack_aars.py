# Build helper: puts the AARs that Maven copied to target/aars on the class paths and keeps their resources aside.
# Usage: python3 scripts/unpack_aars.py <target dir>
#   <target>/aars/main/<repository layout>/*.aar -> classes.jar and libs/*.jar into <target>/classes,
#       res/, assets/, R.txt, AndroidManifest.xml into <target>/aar-res/<groupId>_<artifactId>/
#   <target>/aars/test/... (AARs only the tests use) -> classes into <target>/test-classes
# An AAR is unpacked again only when it changed; META-INF/services files from several jars are merged.
import io
import os
import shutil
import sys
import zipfile

target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else 'target')
KEEP = ('res/', 'assets/', 'R.txt', 'AndroidManifest.xml')


def aars(root):
    found = {}
    for dirpath, _, files in os.walk(root):
        for f in files:
            if f.endswith('.aar'):
                rel = os.path.relpath(dirpath, root).split(os.sep)
                group, artifact = '.'.join(rel[:-2]), rel[-2]
                found[group + '_' + artifact] = os.path.join(dirpath, f)
    return found


def put_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.upper() in ('META-INF/MANIFEST.MF',) or name.upper().endswith(('.SF', '.RSA', '.DSA')):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            content = jar.read(entry)
            if name.startswith('META-INF/services/') and os.path.exists(path):
                with open(path, 'rb') as f:
                    old = f.read()
                lines = [l for l in content.splitlines() if l.strip() and l not in old.splitlines()]
                content = old.rstrip(b'\n') + b'\n' + b'\n'.join(lines) + b'\n' if lines else old
            with open(path, 'wb') as f:
                f.write(content)


def unpack(key, aar, classes, res_root):
    stamp_dir = os.path.join(target, 'aar-stamps', os.path.basename(classes))
    stamp = os.path.join(stamp_dir, key)
    sig = '%s %d %d' % (os.path.basename(aar), os.path.getsize(aar), int(os.path.getmtime(aar)))
    if os.path.exists(stamp) and open(stamp).read() == sig:
        return False
    if res_root:
        shutil.rmtree(os.path.join(res_root, key), ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        for entry in z.infolist():
            name = entry.filename
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                put_jar(z.read(entry), classes)
            elif res_root and not entry.is_dir() and name.startswith(KEEP):
                path = os.path.join(res_root, key, name)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(z.read(entry))
    os.makedirs(stamp_dir, exist_ok=True)
    with open(stamp, 'w') as f:
        f.write(sig)
    return True


def main():
    main_aars = aars(os.path.join(target, 'aars', 'main'))
    test_aars = {k: v for k, v in aars(os.path.join(target, 'aars', 'test')).items() if k not in main_aars}
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    # a cleaned output folder means everything has to be unpacked again
    for out in (classes, test_classes):
        if not os.path.isdir(out):
            shutil.rmtree(os.path.join(target, 'aar-stamps', os.path.basename(out)), ignore_errors=True)
        os.makedirs(out, exist_ok=True)
    res_root = os.path.join(target, 'aar-res')
    n = sum(unpack(k, a, classes, res_root) for k, a in sorted(main_aars.items()))
    n += sum(unpack(k, a, test_classes, None) for k, a in sorted(test_aars.items()))
    if n:
        print('unpacked %d of %d AARs' % (n, len(main_aars) + len(test_aars)))


main()
