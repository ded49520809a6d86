#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt2 into target/resources.ap_ and writes the R classes.

Run from the project root (the build runs it at generate-sources, after the AARs are unpacked into
target/aar-res/<name>/{res,assets,R.txt,AndroidManifest.xml}).
- The project's own R classes are sources (src/main/java/**/R.java); their ids are pinned with --stable-ids.
- framework-res.apk (API 29) lacks newer framework names that current AARs use; a second framework package
  holds those names with the ids of android.R from the android-all jar.
- aapt2 2.19 does not know <macro>: macros are expanded into their uses before compiling.
- R classes for the AAR packages (their R.txt names) and for app R packages with no source (full table)
  are written to target/generated-sources/r.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_ALL = os.path.expanduser(
    '~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar')
APP_PACKAGE = 'messenger.sms.launcher.home.screen'
# R packages that the code imports and that have neither a source R nor an AAR behind them.
APP_R_PACKAGES = ['com.android.launcher3', 'com.union.tools', 'com.renvelix.news', 'com.renvelix.common', 'bm', 'res',
                  APP_PACKAGE, 'com.android.ex.chips', 'com.zhpan.indicator', 'com.zhengsr.tablib', 'com.scwang.smart.refresh.footer.classics']
WORK = 'target/res-work'
GEN = 'target/generated-sources/r'
VALUE_TYPES = {'attr', 'color', 'dimen', 'string', 'integer', 'bool', 'id', 'drawable'}


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return p.stdout


def project_ids():
    """type -> name -> id, read from the project's R.java sources."""
    ids = {}
    for f in glob.glob('src/main/java/**/R.java', recursive=True):
        kind = None
        for line in open(f, encoding='utf-8'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            if kind in (None, 'styleable'):
                continue
            m = re.match(r'\s*(?:public static (?:final )?int )?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m:
                name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
                ids.setdefault(kind, {})[name] = int(m.group(2), 0)
    return ids


def framework_extra():
    """A framework package with the android.R names that framework-res.apk (API 29) lacks."""
    out = WORK + '/android-extra.apk'
    if os.path.exists(out):
        return out
    have = set(re.findall(r'resource 0x[0-9a-f]+ (\w+/\S+)', run('aapt2', 'dump', 'resources', FRAMEWORK)))
    os.makedirs(WORK + '/android-extra/res/values', exist_ok=True)
    items, stable = [], []
    for kind in sorted(VALUE_TYPES):
        text = run('javap', '-constants', '-cp', ANDROID_ALL, 'android.R$' + kind)
        for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', text):
            if f'{kind}/{name}' in have:
                continue
            stable.append(f'android:{kind}/{name} = 0x{int(value) & 0xffffffff:08x}')
            items.append(f'<public type="{kind}" name="{name}" id="0x{int(value) & 0xffffffff:08x}"/>')
            items.append({'attr': f'<attr name="{name}" format="reference|string|color|dimension|boolean|integer|float|fraction"/>',
                          'color': f'<color name="{name}">#ff000000</color>',
                          'dimen': f'<dimen name="{name}">0dp</dimen>',
                          'string': f'<string name="{name}"></string>',
                          'integer': f'<integer name="{name}">0</integer>',
                          'bool': f'<bool name="{name}">false</bool>',
                          'id': f'<item type="id" name="{name}"/>',
                          'drawable': f'<drawable name="{name}">#00000000</drawable>'}[kind])
    d = WORK + '/android-extra'
    open(d + '/res/values/values.xml', 'w').write('<resources>\n' + '\n'.join(items) + '\n</resources>\n')
    open(d + '/ids.txt', 'w').write('\n'.join(stable) + '\n')
    open(d + '/AndroidManifest.xml', 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run('aapt2', 'compile', '--dir', d + '/res', '-o', d + '/res.zip')
    run('aapt2', 'link', '-x', '-o', out, '-I', FRAMEWORK, '--manifest', d + '/AndroidManifest.xml',
        '--stable-ids', d + '/ids.txt', d + '/res.zip')
    return out


def expand_macros(res_dir, dest):
    """Copies res_dir to dest with every @macro/x replaced by its value; returns dest (or res_dir when none)."""
    macros = {}
    for f in glob.glob(res_dir + '/values*/*.xml'):
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[name] = value.strip()
    if not macros:
        return res_dir
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(res_dir, dest)
    for f in glob.glob(dest + '/**/*.xml', recursive=True):
        s = open(f, encoding='utf-8').read()
        n = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
        for _ in range(3):
            n = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), n)
        if n != s:
            open(f, 'w', encoding='utf-8').write(n)
    return dest


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def write_r(package, symbols, names=None):
    """symbols: list of (kind, type, name, value) from the linked R.txt; names: the (type, name) to keep."""
    body = {}
    for kind, typ, name, value in symbols:
        if names is not None and (typ, name) not in names:
            continue
        decl = (f'public static final int[] {name} = {{ {value.strip("{} ")} }};' if kind == 'int[]'
                else f'public static final int {name} = {value};')
        body.setdefault(typ, []).append(decl)
    d = os.path.join(GEN, package.replace('.', '/'))
    os.makedirs(d, exist_ok=True)
    out = [f'package {package};', '', 'public final class R {']
    for typ in sorted(body):
        out.append(f'    public static final class {typ} {{')
        out += ['        ' + line for line in body[typ]]
        out.append('    }')
    out.append('}')
    open(d + '/R.java', 'w').write('\n'.join(out) + '\n')


def read_symbols(path):
    rows = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            rows.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return rows


def main():
    os.makedirs(WORK + '/flat', exist_ok=True)
    ids = project_ids()
    with open(WORK + '/ids.txt', 'w') as f:
        for kind in sorted(ids):
            for name, value in sorted(ids[kind].items()):
                f.write(f'{APP_PACKAGE}:{kind}/{name} = 0x{value:08x}\n')
    extra = framework_extra()
    aars = sorted(d for d in glob.glob('target/aar-res/*') if os.path.isdir(d + '/res'))
    flats, assets = [], []
    for d in aars:
        name = os.path.basename(d)
        flat = f'{WORK}/flat/{name}.zip'
        if not os.path.exists(flat):
            res = expand_macros(d + '/res', f'{WORK}/expanded/{name}')
            if glob.glob(res + '/*/*'):
                run('aapt2', 'compile', '--dir', res, '-o', flat)
            else:
                zipfile.ZipFile(flat, 'w').close()
        flats.append(flat)
        if os.path.isdir(d + '/assets'):
            assets.append(d + '/assets')
    link = ['aapt2', 'link', '-o', 'target/resources.ap_', '-I', FRAMEWORK, '-I', extra,
            '--manifest', 'src/main/AndroidManifest.xml', '--auto-add-overlay', '--no-version-vectors',
            '--output-text-symbols', WORK + '/R.txt', '--stable-ids', WORK + '/ids.txt']
    for a in (['src/main/assets'] if os.path.isdir('src/main/assets') else []) + assets:
        link += ['-A', a]
    for fl in flats:
        link += ['-R', fl]
    if os.path.isdir('src/main/res'):
        run('aapt2', 'compile', '--dir', 'src/main/res', '-o', WORK + '/flat/app.zip')
        link += ['-R', WORK + '/flat/app.zip']
    run(*link)
    symbols = read_symbols(WORK + '/R.txt')
    shutil.rmtree(GEN, ignore_errors=True)
    sourced = {os.path.dirname(os.path.relpath(f, 'src/main/java')).replace('/', '.')
               for f in glob.glob('src/main/java/**/R.java', recursive=True)}
    by_package = {}
    for d in aars:
        pkg = os.path.exists(d + '/AndroidManifest.xml') and manifest_package(d + '/AndroidManifest.xml')
        if pkg and pkg not in sourced and os.path.exists(d + '/R.txt'):
            by_package.setdefault(pkg, set()).update((r[1], r[2]) for r in read_symbols(d + '/R.txt'))
    for pkg, names in by_package.items():
        write_r(pkg, symbols, names)
    for pkg in APP_R_PACKAGES:
        if pkg not in sourced and pkg not in by_package:
            write_r(pkg, symbols)


if __name__ == '__main__':
    main()
