// Runs in phase initialize (gmavenplus), inside the Maven JVM:
// 1. puts every AAR's classes.jar on the class paths (Maven itself can't), rewriting the
//    android.support names that some served AARs still use to their androidx names;
// 2. makes R with Debian's aapt from src/main/res plus the AARs' res, an R for every AAR
//    package and for the app's own library packages, and the resource apk Robolectric reads;
// 3. compiles src/main/java less the files named in build/left-out.txt, plus stubs/*/src.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def base = project.basedir
def target = new File(project.build.directory)
target.mkdirs()

// ---- 1. AARs -------------------------------------------------------------------------------
def SUPPORT = [
    'android/support/v4/app/ActivityCompat'        : 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat' : 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/Fragment'              : 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity'      : 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager'       : 'androidx/fragment/app/FragmentManager',
    'android/support/v4/content/ContextCompat'     : 'androidx/core/content/ContextCompat',
    'android/support/v4/graphics/ColorUtils'       : 'androidx/core/graphics/ColorUtils',
    'android/support/v4/view/ViewPager'            : 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/SwipeRefreshLayout' : 'androidx/swiperefreshlayout/widget/SwipeRefreshLayout',
    'android/support/v7/widget/RecyclerView'       : 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/CoordinatorLayout' : 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/design/widget/AppBarLayout'   : 'com/google/android/material/appbar/AppBarLayout',
]
def remapper = new Remapper() {
    String map(String name) {
        if (!name.startsWith('android/support/')) return name
        def outer = name.contains('$') ? name.substring(0, name.indexOf('$')) : name
        def rest = name.substring(outer.length())
        if (SUPPORT[outer]) return SUPPORT[outer] + rest
        if (name.startsWith('android/support/annotation/')) return 'androidx/annotation/' + name.substring(27)
        if (name.startsWith('android/support/v4/view/animation/')) return 'androidx/interpolator/view/animation/' + name.substring(34)
        if (name.startsWith('android/support/v4/view/')) return 'androidx/core/view/' + name.substring(24)
        if (name.startsWith('android/support/v4/widget/')) return 'androidx/core/widget/' + name.substring(26)
        if (name.startsWith('android/support/v4/content/')) return 'androidx/core/content/' + name.substring(27)
        if (name.startsWith('android/support/v4/app/')) return 'androidx/core/app/' + name.substring(23)
        return name
    }
}
def usesSupport = { File jar ->
    new ZipFile(jar).withCloseable { z ->
        z.entries().toList().any { e ->
            e.name.endsWith('.class') && new String(z.getInputStream(e).bytes, 'ISO-8859-1').contains('android/support/')
        }
    }
}
def remapJar = { File from, File to ->
    new ZipFile(from).withCloseable { z ->
        new ZipOutputStream(new FileOutputStream(to)).withCloseable { out ->
            z.entries().each { e ->
                byte[] data = z.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def w = new ClassWriter(0)
                    new ClassReader(data).accept(new ClassRemapper(w, remapper), 0)
                    data = w.toByteArray()
                }
                out.putNextEntry(new ZipEntry(e.name)); out.write(data); out.closeEntry()
            }
        }
    }
}
def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(dir, e.name)
            if (e.directory) { f.mkdirs() } else {
                f.parentFile.mkdirs()
                z.getInputStream(e).withCloseable { Files.copy(it, f.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
    }
}

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def aarRoot = new File(target, 'aar')
def aars = []   // [dir, package]
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(aarRoot, "${a.artifactId}-${a.baseVersion}")
    def done = new File(dir, '.unpacked')
    if (!done.exists()) {
        dir.deleteDir(); dir.mkdirs()
        unzip(a.file, dir)
        def jar = new File(dir, 'classes.jar')
        if (!jar.exists()) { new ZipOutputStream(new FileOutputStream(jar)).close() }
        if (usesSupport(jar)) {
            def fixed = new File(dir, 'classes-androidx.jar')
            remapJar(jar, fixed)
            Files.move(fixed.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
        done.text = 'ok'
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    aars << [dir: dir, pkg: pkg]
}
new File(target, 'classpath.txt').text = project.artifacts.findAll { it.artifactHandler.addedToClasspath }*.file*.absolutePath.join(':')

// ---- 2. resources and R ----------------------------------------------------------------------
// aapt 1 reads what aapt2 wrote in the AARs' res only after a few rewrites.
def fixValues = { String xml ->
    def macros = [:]
    xml.eachMatch(/<macro name="([^"]+)">([^<]*)<\/macro>/) { m -> macros[m[1]] = m[2] }
    xml = xml.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
    macros.each { k, v -> xml = xml.replace("@macro/$k", v) }
    xml = xml.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    xml = xml.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
    xml = xml.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%p?)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
    xml = xml.replaceAll(/(<declare-styleable[^>]*>)([\s\S]*?)(<\/declare-styleable>)/) { all, open, body, close ->
        open + body.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1').replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1') + close
    }
    xml
}
def resRoot = new File(target, 'aar-res')
def resDirs = [new File(base, 'src/main/res')]
def ids = new TreeSet()
aars.each { aar ->
    def res = new File(aar.dir, 'res')
    if (!res.exists() || !res.list()) return
    def fixed = new File(resRoot, aar.dir.name)
    def mark = new File(resRoot, aar.dir.name + '.done')
    if (!mark.exists()) {
        fixed.deleteDir()
        res.eachFileRecurse { f ->
            if (f.directory) return
            def out = new File(fixed, res.toPath().relativize(f.toPath()).toString())
            out.parentFile.mkdirs()
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) out.text = fixValues(f.getText('UTF-8'))
            else Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
        mark.text = 'ok'
    }
    resDirs << fixed
}
resDirs.each { d ->
    d.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && !f.parentFile.name.startsWith('values')) f.getText('UTF-8').eachMatch(/@\+id\/([A-Za-z0-9_]+)/) { m -> ids << m[1] }
    }
}
def idDir = new File(target, 'extra-ids/values')
idDir.mkdirs()
new File(idDir, 'ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        ids.collect { "    <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n'

def genDir = new File(target, 'generated-sources/r')
def symDir = new File(target, 'r-txt')
genDir.deleteDir(); genDir.mkdirs(); symDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = [project.properties['aapt'], 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['framework.res']]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-S', idDir.parentFile.path]
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
cmd += ['-J', genDir.path, '-F', apk.path, '--output-text-symbols', symDir.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// R for each AAR package (its own symbols, the app's values) and for the own library packages.
def values = [:]
def appR = new File(symDir, 'R.txt')
appR.eachLine { l -> def p = l.split(' ', 4); values[p[1] + ' ' + p[2]] = [p[0], p[3]] }
def writeR = { String pkg, Collection keys ->
    def byType = new TreeMap()
    keys.each { k -> def (type, name) = k.split(' '); if (values[k]) byType.computeIfAbsent(type) { [] } << [name, values[k]] }
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    byType.each { type, entries ->
        sb << "    public static final class $type {\n"
        entries.each { e ->
            def (kind, value) = e[1]
            sb << (kind == 'int[]' ? "        public static final int[] ${e[0]} = $value;\n" : "        public static final int ${e[0]} = $value;\n")
        }
        sb << "    }\n"
    }
    sb << "}\n"
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs(); f.text = sb.toString()
}
def appPkg = (new File(base, 'src/main/AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
aars.each { aar ->
    def txt = new File(aar.dir, 'R.txt')
    if (aar.pkg && aar.pkg != appPkg && txt.exists() && txt.length() > 0) {
        writeR(aar.pkg, txt.readLines().findAll { it.trim() }.collect { def p = it.split(' '); p[1] + ' ' + p[2] })
    }
}
['com.braravo.lib_common'].each { writeR(it, values.keySet()) }

// Robolectric reads the binary resources through this file.
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\nandroid_custom_package=$appPkg\n"

// ---- 3. sources ------------------------------------------------------------------------------
def src = new File(base, 'src/main/java')
def leftOut = new File(base, 'build/left-out.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def filtered = new File(target, 'filtered-src')
filtered.deleteDir()
src.eachFileRecurse { f ->
    if (f.directory) return
    def rel = src.toPath().relativize(f.toPath()).toString()
    if (rel in leftOut) return
    def out = new File(filtered, rel)
    out.parentFile.mkdirs()
    Files.copy(f.toPath(), out.toPath(), StandardCopyOption.COPY_ATTRIBUTES)
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(filtered.path)
new File(base, 'stubs').eachDir { d ->
    if (new File(d, 'src').exists() && d.name != 'server') project.addCompileSourceRoot(new File(d, 'src').path)
}
project.addCompileSourceRoot(genDir.path)
// The stand-in server runs inside the tests too.
project.addTestCompileSourceRoot(new File(base, 'stubs/server/src/main/java').path)
def serverRes = new org.apache.maven.model.Resource()
serverRes.directory = new File(base, 'stubs/server/src/main/resources').path
project.addTestResource(serverRes)
