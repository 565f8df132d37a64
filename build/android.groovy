// Android dependencies for a Maven build, run by gmavenplus (see pom.xml).
//
// mode 'main' (phase generate-sources):
//   1. reads the dependencies of the pom's never-activated profile "android";
//   2. resolves their whole graph Gradle-style: the highest requested version wins, exact ranges
//      such as [1.7.6] are not hard constraints, BOMs imported in the profile's
//      <dependencyManagement> and the <dependencyManagement> of POMs published from Gradle module
//      metadata (androidx's "keep aligned" constraints) are minimum versions, plain entries in the
//      profile's <dependencyManagement> are forced versions;
//   3. downloads each node as .aar when its POM says <packaging>aar</packaging>, else as .jar (many
//      androidx POMs name AAR-only artifacts without <type>aar</type>, which Maven can't resolve);
//   4. unpacks classes.jar, libs/*.jar, res/ and the manifest of every AAR under target/android,
//      including AARs Maven resolved itself (robolectric -> androidx.test:monitor);
//   5. merges the libraries' manifest components into target/android/AndroidManifest.xml and runs
//      Debian's aapt once: R.java for the app and every library package (--extra-packages) and
//      target/android/resources.ap_ (binary resources for Robolectric), skipped when up to date;
//   6. adds the main jars to the project as system-scope dependencies (so kotlinc, javac and
//      surefire see them) and lists the test-only jars in target/android/test-jars.txt.
// mode 'test' (phase process-classes, after the main compile): adds the test-only jars.
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Dependency as MavenDep
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.VersionRangeRequest

File out = new File(project.build.directory, 'android')
def addToClasspath = { List<File> jars, String prefix ->
    jars.eachWithIndex { File jar, int i ->
        project.model.addDependency(new MavenDep(groupId: 'android-classpath', artifactId: "${prefix}${i}",
                version: '0', scope: 'system', systemPath: jar.absolutePath))
    }
    project.setDependencyArtifacts(null)   // Maven re-reads the model's dependencies for the next plugins
}
String runMode = binding.hasVariable('mode') ? mode : 'main'
if (runMode == 'test') {
    addToClasspath(new File(out, 'test-jars.txt').readLines().findAll { it }.collect { new File(it) }, 'test')
    return
}

long t0 = System.currentTimeMillis()
RepositorySystem system = session.container.lookup(RepositorySystem)
def rss = session.repositorySession
def repos = project.remoteProjectRepositories
File base = project.basedir
def props = project.properties
String aapt = props['android.aapt'] ?: 'aapt'
String frameworkRes = props['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
File manifest = new File(base, props['android.manifest'] ?: 'src/main/AndroidManifest.xml')
File appRes = new File(base, props['android.res'] ?: 'src/main/res')
File assets = new File(base, props['android.assets'] ?: 'src/main/assets')
File genDir = new File(project.build.directory, 'generated-sources/r')
// framework attributes newer than the API 29 framework-res.apk that Debian's aapt links against:
// aapt never sees them; name=0xid gives the attribute's id in the newer framework (android-all), and
// the <declare-styleable>s that listed it get it back in R.java after aapt (see "styleables" below),
// so library code reading R.styleable.X_android_name finds the field and the right indices
Map<String, String> fwAttrIds = [:]
def dropAttrs = (props['android.aapt.dropAttrs'] ?: 'lStar=0x01010647').split(',')*.trim().findAll { it }.collect {
    def kv = it.split('=', 2)*.trim()
    if (kv.size() == 2) fwAttrIds[kv[0]] = kv[1].toLowerCase()
    kv[0]
}

// ---- roots ----
def interp = { String s -> s?.replaceAll(/\$\{([^}]+)\}/) { all, k -> session.userProperties[k] ?: props[k] ?: all } }
def profile = project.model.profiles.find { it.id == 'android' }
if (profile == null) throw new IllegalStateException('no <profile> with id "android" in the pom')
def roots = profile.dependencies.collect { d ->
    [g: d.groupId, a: d.artifactId, v: interp(d.version), test: d.scope == 'test',
     excl: d.exclusions.collect { "${it.groupId}:${it.artifactId}" as String } as Set]
}
// What Maven already puts on the class paths keeps Maven's version (kotlin-stdlib, junit, ...).
def onMavenPath = { a -> a.artifactHandler.addedToClasspath }
def mavenMain = project.artifacts.findAll { onMavenPath(it) && it.scope != 'test' }.collectEntries { ["${it.groupId}:${it.artifactId}" as String, it.version] }
def mavenAll = project.artifacts.findAll { onMavenPath(it) }.collectEntries { ["${it.groupId}:${it.artifactId}" as String, it.version] }
// AARs that Maven resolved itself are in mavenAll too: it can't use them, this script unpacks them
def mavenAars = project.artifacts.findAll { it.type == 'aar' }
mavenAars.each { mavenAll["${it.groupId}:${it.artifactId}" as String] = it.version }

def vcmp = { String x, String y -> new ComparableVersion(x) <=> new ComparableVersion(y) }
def descCache = [:]
def describe = { String g, String a, String v ->
    descCache.computeIfAbsent("$g:$a:$v" as String) {
        try { system.readArtifactDescriptor(rss, new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, 'android')) }
        catch (Exception e) {   // e.g. a POM importing a BOM that the registry lacks: its dependencies come from the other roots
            log.warn("android: no descriptor for $g:$a:$v (${e.message?.readLines()?.first()}); taken without its dependencies")
            [dependencies: [], managedDependencies: []]
        }
    }
}
def resolveFile = { String g, String a, String v, String ext ->
    try { system.resolveArtifact(rss, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, 'android')).artifact.file }
    catch (Exception e) { null }
}
def cleanVersion = { String g, String a, String v ->
    def m = v =~ /^\[([^,\]]+)\]$/
    if (m.matches()) return m.group(1)
    if (v.startsWith('[') || v.startsWith('(')) {
        def r = system.resolveVersionRange(rss, new VersionRangeRequest(new DefaultArtifact(g, a, 'pom', v), repos, 'android'))
        if (r.highestVersion == null) throw new IllegalStateException("no version of $g:$a in $v")
        return r.highestVersion.toString()
    }
    return v
}

// ---- resolution: walk the graph again until no selected version changes ----
Map<String, String> cons = [:], pins = [:]
def addCons = { String ga, String v ->
    if (v && !v.startsWith('[') && !v.startsWith('(') && (cons[ga] == null || vcmp(v, cons[ga]) > 0)) cons[ga] = v
}
def consFor = { String ga ->   // a constraint on a KMP root (ui) also holds for its -android/-jvm artifact
    [cons[ga], cons[ga.replaceFirst(/-(android|jvm)$/, '')]].findAll().max { x, y -> vcmp(x, y) }
}
profile.dependencyManagement?.dependencies?.each { d ->
    String v = interp(d.version)
    if (d.scope == 'import' && d.type == 'pom')
        describe(d.groupId, d.artifactId, v).managedDependencies.each { m -> addCons("${m.artifact.groupId}:${m.artifact.artifactId}" as String, m.artifact.version) }
    else pins["${d.groupId}:${d.artifactId}" as String] = v
}
def gradlePublished = [:]
Map<String, String> sel = [:]        // g:a -> selected version
Map<String, String> bucket = [:]     // g:a -> 'main' | 'test'
Map<String, String> wantedFromMaven = [:]
boolean changed = true
int rounds = 0
while (changed) {
    changed = false; rounds++
    bucket = [:]
    def queue = new ArrayDeque()
    roots.each { queue << [it.g, it.a, it.v, it.test ? 'test' : 'main', it.excl] }
    while (!queue.isEmpty()) {
        def (String g, String a, String v, String bk, Set excl) = queue.poll()
        String ga = "$g:$a"
        v = pins[ga] ?: cleanVersion(g, a, v)
        boolean mavenHasIt = (bk == 'main' ? mavenMain : mavenAll).containsKey(ga) ||
                (ga.startsWith('org.jetbrains.kotlin:kotlin-stdlib') && mavenMain.containsKey('org.jetbrains.kotlin:kotlin-stdlib'))
        if (mavenHasIt) {
            if (mavenAll.containsKey(ga) && (wantedFromMaven[ga] == null || vcmp(v, wantedFromMaven[ga]) > 0)) wantedFromMaven[ga] = v
            continue
        }
        String c = pins[ga] ? null : consFor(ga)
        if (c && vcmp(c, v) > 0) v = c
        if (sel[ga] == null || vcmp(v, sel[ga]) > 0) { sel[ga] = v; changed = true }
        if (bucket[ga] == 'main' || bucket[ga] == bk) continue
        bucket[ga] = bk
        String sv = sel[ga]
        def desc = describe(g, a, sv)
        String key = "$ga:$sv"
        if (!gradlePublished.containsKey(key)) {
            File pf = resolveFile(g, a, sv, 'pom')
            gradlePublished[key] = pf != null && pf.text.contains('published-with-gradle-metadata')
        }
        if (gradlePublished[key]) desc.managedDependencies.each { m ->
            String mga = "${m.artifact.groupId}:${m.artifact.artifactId}"
            addCons(mga, m.artifact.version)
            // (only a node already taken this round: one no longer reached keeps no stale version alive)
            if (bucket[mga] != null && consFor(mga) && vcmp(consFor(mga), sel[mga]) > 0) changed = true
        }
        desc.dependencies.each { d ->
            if (d.optional || !(d.scope in ['compile', 'runtime', ''])) return
            def da = d.artifact
            if (excl.contains("${da.groupId}:${da.artifactId}" as String) || excl.contains("${da.groupId}:*" as String)) return
            queue << [da.groupId, da.artifactId, da.version, bk,
                      excl + d.exclusions.collect { "${it.groupId}:${it.artifactId}" as String }]
        }
    }
}
log.debug("android: resolved in ${System.currentTimeMillis() - t0} ms")
wantedFromMaven.each { ga, v ->
    String have = mavenAll[ga]
    if (have && vcmp(v, have) > 0) log.warn("android: $ga $v is wanted by the Android graph, Maven's $have is used")
}

// ---- fetch and unpack ----
File jarsDir = new File(out, 'jars'); jarsDir.mkdirs()
File resRoot = new File(out, 'res'); resRoot.mkdirs()
File meta = new File(out, 'x'); meta.mkdirs()
List<File> mainJars = [], testJars = [], resDirs = [], libManifests = []
Set<String> packages = new LinkedHashSet<>()
Set<String> styleableFwAttrs = new LinkedHashSet<>()   // "Styleable attr": a framework attr aapt never saw
def arts = sel.keySet().findAll { bucket[it] != null }.sort().collect { String ga ->
    def (g, a) = ga.split(':')
    String v = sel[ga]
    File pom = resolveFile(g, a, v, 'pom')
    def pm = pom ? (pom.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/) : null
    String packaging = (pm != null && pm.find()) ? pm.group(1) : 'jar'
    File f = null; String ext = null
    for (e in (packaging == 'aar' ? ['aar', 'jar'] : ['jar', 'aar'])) { f = resolveFile(g, a, v, e); if (f) { ext = e; break } }
    if (f == null && roots.any { it.g == g && it.a == a }) throw new IllegalStateException("cannot resolve $ga:$v as aar or jar")
    if (f == null) { log.warn("android: $ga:$v (transitive) is not served; left out"); return null }
    [g: g, a: a, v: v, file: f, ext: ext, test: bucket[ga] == 'test']
}.findAll()
mavenAars.each { arts << [g: it.groupId, a: it.artifactId, v: it.version, file: it.file, ext: 'aar', test: it.scope == 'test'] }
// artifacts named in the pom property android.unconstrained (g:a:v, comma-separated) join the main
// class path alone: neither their dependencies nor their Gradle-module constraints enter the
// resolution above (e.g. an AAR served only in a version whose constraints would lift pinned ones)
(props['android.unconstrained'] ?: '').split(',')*.trim().findAll { it }.each { String gav ->
    def (g, a, v) = gav.split(':')
    if (sel.containsKey("$g:$a" as String)) return
    File f = resolveFile(g, a, v, 'aar'); String ext = 'aar'
    if (f == null) { f = resolveFile(g, a, v, 'jar'); ext = 'jar' }
    if (f == null) throw new IllegalStateException("cannot resolve unconstrained $gav as aar or jar")
    arts << [g: g, a: a, v: v, file: f, ext: ext, test: false]
}
arts.each { art ->
    List<File> target = art.test ? testJars : mainJars
    if (art.ext == 'jar') { target << art.file; return }
    String id = "${art.g}_${art.a}-${art.v}"
    File stamp = new File(meta, "${id}.done")
    File resDir = new File(resRoot, id)
    File fwStyleables = new File(meta, "${id}.fw-styleables.txt")   // "Styleable attr" lines, one a dropped framework attr
    if (!stamp.exists() || stamp.lastModified() < art.file.lastModified() || !fwStyleables.exists()) {
        List<String> dropped = []
        new ZipFile(art.file).withCloseable { z ->
            z.entries().each { en ->
                if (en.directory) return
                File dest = null
                if (en.name == 'classes.jar') dest = new File(jarsDir, "${id}.jar")
                else if (en.name ==~ /libs\/[^\/]+\.jar/) dest = new File(jarsDir, "${id}__${en.name.substring(5)}")
                // resources for API 31 and up name framework resources that the API 29 framework-res lacks
                else if (en.name ==~ /res\/[^\/]*-v(3[1-9]|[4-9]\d)(-[^\/]*)?\/.*/) dest = null
                else if (en.name.startsWith('res/')) dest = new File(resDir, en.name.substring(4))
                else if (en.name == 'AndroidManifest.xml') dest = new File(meta, "${id}.AndroidManifest.xml")
                if (dest == null) return
                dest.parentFile.mkdirs()
                z.getInputStream(en).withCloseable { ins -> dest.withOutputStream { it << ins } }
                if (dest.path.startsWith(resDir.path + File.separator) && dest.name.endsWith('.xml')) {
                    // AARs carry aapt2-era resource sources; Debian's aapt is aapt1
                    String t = dest.getText('UTF-8'), t2 = t
                    (t =~ /(?s)<declare-styleable\s+name="([^"]+)"[^>]*>(.*?)<\/declare-styleable>/).each { all, sn, body ->
                        dropAttrs.each { at -> if (body =~ /<attr\b[^>]*\bname="android:${at}"/) dropped << "${sn} ${at}".toString() }
                    }
                    dropAttrs.each { at ->
                        t2 = t2.replaceAll(/\s+android:${at}="[^"]*"/, '')
                               .replaceAll(/<attr\s+name="android:${at}"\s*\/>/, '')
                               .replaceAll(/(?s)<item\s+name="android:${at}"\s*>.*?<\/item>/, '')
                    }
                    // a format given again for a framework attribute is a redefinition to aapt1
                    t2 = t2.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                    // aapt1 takes a fraction or a plain number as a dimen only as an <item> with its format
                    t2 = t2.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
                           .replaceAll(/<dimen name="([^"]+)">([-0-9.]+)<\/dimen>/, '<item type="dimen" format="float" name="$1">$2</item>')
                    // aapt1 wants an id named before it is used in another attribute of a layout
                    if (dest.parentFile.name.startsWith('layout')) t2 = t2.replaceAll(/="@id\//, '="@+id/')
                    t2 = t2.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                           .replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                    if (t2 != t) dest.setText(t2, 'UTF-8')
                }
            }
        }
        // aapt2's <macro>: aapt1 has none, so each @macro/name is replaced by its value
        if (resDir.isDirectory()) {
            Map<String, String> macros = [:]
            resDir.eachFileRecurse { File x ->
                if (x.name.endsWith('.xml') && x.parentFile.name.startsWith('values'))
                    (x.getText('UTF-8') =~ /<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/).each { all, n, val -> macros[n] = val.trim() }
            }
            if (macros) resDir.eachFileRecurse { File x ->
                if (!x.name.endsWith('.xml')) return
                String t = x.getText('UTF-8')
                String t2 = t.replaceAll(/\s*<macro\s+name="[^"]+"\s*>[^<]*<\/macro>/, '')
                for (int i = 0; i < 3 && t2.contains('@macro/'); i++)
                    t2 = t2.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
                if (t2 != t) x.setText(t2, 'UTF-8')
            }
        }
        fwStyleables.text = dropped.unique().collect { it + '\n' }.join('')
        stamp.text = 'ok'
    }
    fwStyleables.readLines().findAll { it }.each { styleableFwAttrs << it }
    jarsDir.listFiles().findAll { it.name == "${id}.jar" || it.name.startsWith("${id}__") }.sort().each { target << it }
    File libManifest = new File(meta, "${id}.AndroidManifest.xml")
    if (libManifest.exists()) libManifests << libManifest
    if (resDir.isDirectory() && resDir.list().length > 0) {
        resDirs << resDir
        def m = libManifest.exists() ? (libManifest.text =~ /package="([^"]+)"/) : null
        if (m != null && m.find()) packages << m.group(1)   // (a Groovy Matcher's truth value would call find())
    }
}

log.debug("android: unpacked at ${System.currentTimeMillis() - t0} ms")
// ---- a small manifest merge: the libraries' components (activities, providers such as
// androidx.startup's InitializationProvider, services, receivers) and permissions join the app's
// manifest, ${applicationId} becomes the app package, tools:* attributes are dropped ----
String ANDROID_NS = 'http://schemas.android.com/apk/res/android', TOOLS_NS = 'http://schemas.android.com/tools'
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def appDoc = dbf.newDocumentBuilder().parse(manifest)
def appRoot = appDoc.documentElement
String appPackage = appRoot.getAttribute('package')
def kids = { node, Set names -> (0..<node.childNodes.length).collect { node.childNodes.item(it) }.findAll { it.nodeType == 1 && (names == null || it.tagName in names) } }
def application = kids(appRoot, ['application'] as Set)[0] ?: appRoot.appendChild(appDoc.createElement('application'))
def fullName = { String n, String pkg -> n.startsWith('.') ? pkg + n : (n.contains('.') ? n : "${pkg}.${n}") }
def COMPONENTS = ['activity', 'activity-alias', 'service', 'receiver', 'provider'] as Set
def PERMISSIONS = ['uses-permission', 'permission'] as Set
Map<String, Object> comps = [:]
kids(application, COMPONENTS).each { comps[fullName(it.getAttributeNS(ANDROID_NS, 'name'), appPackage)] = it }
Set<String> perms = kids(appRoot, PERMISSIONS).collect { it.getAttributeNS(ANDROID_NS, 'name') } as Set
def adopt   // imports an element: placeholders filled in, tools:* dropped
adopt = { el ->
    def copy = appDoc.importNode(el, true)
    def clean
    clean = { e ->
        def attrs = (0..<e.attributes.length).collect { e.attributes.item(it) }
        attrs.each { at ->
            if (at.namespaceURI == TOOLS_NS || at.name == 'xmlns:tools') e.removeAttributeNode(at)
            else if (at.value.contains('${applicationId}')) at.value = at.value.replace('${applicationId}', appPackage)
        }
        kids(e, null).each { clean(it) }
    }
    clean(copy)
    copy
}
libManifests.each { File mf ->
    def root = dbf.newDocumentBuilder().parse(mf).documentElement
    String libPackage = root.getAttribute('package')
    kids(root, PERMISSIONS).each { el ->
        String n = el.getAttributeNS(ANDROID_NS, 'name').replace('${applicationId}', appPackage)
        if (perms.add(n)) appRoot.insertBefore(adopt(el), application)
    }
    kids(root, ['application'] as Set).each { libApp ->
        kids(libApp, COMPONENTS).each { el ->
            if (el.getAttributeNS(TOOLS_NS, 'node') == 'remove') return
            String n = fullName(el.getAttributeNS(ANDROID_NS, 'name'), libPackage)
            def existing = comps[n]
            if (existing == null) {
                def copy = adopt(el)
                copy.setAttributeNS(ANDROID_NS, 'android:name', n)
                application.appendChild(copy)
                comps[n] = copy
            } else {   // e.g. several libraries add <meta-data> to androidx.startup's provider
                Set<String> have = kids(existing, ['meta-data'] as Set).collect { it.getAttributeNS(ANDROID_NS, 'name') } as Set
                kids(el, ['meta-data'] as Set).each { md -> if (have.add(md.getAttributeNS(ANDROID_NS, 'name'))) existing.appendChild(adopt(md)) }
            }
        }
    }
}
File mergedManifest = new File(out, 'AndroidManifest.xml')
def tf = TransformerFactory.newInstance().newTransformer()
tf.setOutputProperty(OutputKeys.INDENT, 'yes')
def sw = new StringWriter()
tf.transform(new DOMSource(appDoc), new StreamResult(sw))
String mergedText = sw.toString().replaceAll(/\n\s*(?=\n)/, '')
dropAttrs.each { at -> mergedText = mergedText.replaceAll(/\s+android:${at}="[^"]*"/, '') }
if (!mergedManifest.exists() || mergedManifest.text != mergedText) mergedManifest.text = mergedText
manifest = mergedManifest

// ---- aapt: R.java (app + every library package) and the resources .ap_ for Robolectric ----
def am = manifest.text =~ /package="([^"]+)"/
packages.remove(am.find() ? am.group(1) : null)
// packages of the app's own code that import an R of their own (pom property android.extraRPackages, ':'-separated)
(props['android.extraRPackages'] ?: '').split(':').findAll { it }.each { packages << it }
genDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes, '-J', genDir.path, '-F', new File(out, 'resources.ap_').path]
// aapt1 has no navigation resource type: the app's navigation graphs are compiled as xml resources
// from a copy of res/ (@navigation/ references becoming @xml/), and R gets a navigation class that
// names the same ids (NavInflater reads any XML resource)
File appNav = new File(appRes, 'navigation')
List<String> navNames = appNav.isDirectory() ? appNav.listFiles().findAll { it.name.endsWith('.xml') }.collect { it.name - '.xml' }.sort() : []
if (navNames) {
    File staged = new File(out, 'app-res')
    if (staged.exists()) staged.deleteDir()
    appRes.eachFileRecurse { File f ->
        if (!f.isFile()) return
        String rel = appRes.toPath().relativize(f.toPath()).toString()
        boolean nav = rel.startsWith('navigation' + File.separator)
        File dest = new File(staged, nav ? 'xml' + rel.substring('navigation'.length()) : rel)
        dest.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) dest.setText(f.getText('UTF-8').replace('@navigation/', '@xml/'), 'UTF-8')
        else dest.bytes = f.bytes
    }
    cmd += ['-S', staged.path]
} else if (appRes.isDirectory()) cmd += ['-S', appRes.path]        // first -S wins over the later ones
resDirs.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
if (packages) cmd += ['--extra-packages', packages.join(':')]
new File(out, 'aapt-command.txt').text = cmd.join(' ') + '\n'
// skip aapt when nothing changed, so R.java keeps its timestamp and javac/kotlinc can stay incremental
def stampOf = { File f ->
    if (!f.exists()) return '-'
    if (f.isFile()) return "${f.lastModified()}"
    long newest = f.lastModified(); int count = 0
    f.eachFileRecurse { newest = Math.max(newest, it.lastModified()); count++ }
    "$newest/$count"
}
String fingerprint = ([cmd.join(' '), stampOf(manifest), stampOf(appRes), stampOf(assets)] + resDirs.collect { stampOf(it) }).join('\n')
File fpFile = new File(out, 'aapt-fingerprint.txt')
File apFile = new File(out, 'resources.ap_')
if (!(fpFile.exists() && fpFile.text == fingerprint && apFile.exists())) {
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    String aaptOut = proc.inputStream.text
    if (proc.waitFor() != 0) {
        log.error(aaptOut)
        fpFile.delete()
        throw new IllegalStateException('aapt failed (see above); its command line is in target/android/aapt-command.txt')
    }
    fpFile.text = fingerprint
}
if (navNames) {
    File rJava = new File(genDir, appPackage.replace('.', '/') + '/R.java')
    String r = rJava.getText('UTF-8')
    if (!r.contains('public static final class navigation')) {
        def xmlIds = [:]
        (r =~ /(?s)public static final class xml \{(.*?)\n    \}/).each { all, body ->
            (body =~ /public static final int (\w+)=(0x[0-9a-f]+);/).each { a, n, v -> xmlIds[n] = v }
        }
        String cls = '    public static final class navigation {\n' +
                navNames.collect { "        public static final int ${it}=${xmlIds[it]};\n" }.join('') + '    }\n'
        rJava.setText(r.replaceFirst(/\}\s*$/, cls + '}\n'), 'UTF-8')
    }
}
// ---- styleables: a dropped framework attribute goes back into each <declare-styleable> that listed
// it (androidx.core's ColorStateListItem reads ColorStateListItem_android_lStar): its id joins the
// array in id order, as aapt sorts it, and the indices are renumbered; Robolectric's android-all
// framework knows the attribute at run time. Idempotent, so R.java kept by a skipped aapt stays put ----
def fwAdds = styleableFwAttrs.collect { it.split(' ') }.findAll { fwAttrIds[it[1]] }.groupBy { it[0].replace(".", "_") }
if (fwAdds) genDir.eachFileRecurse { File rf ->
    if (rf.name != 'R.java') return
    String r = rf.getText('UTF-8'), r0 = r
    fwAdds.each { String sn, List adds ->
        String head = "public static final int[] ${sn} = {"
        int a = r.indexOf(head)
        if (a < 0) return
        int b = r.indexOf('};', a)
        int blockEnd = r.indexOf('public static final int[] ', b)
        if (blockEnd < 0) blockEnd = r.indexOf('\n    }', b)
        List<String> ids = (r.substring(a + head.length(), b) =~ /0x[0-9a-fA-F]+/).collect { it.toLowerCase() }
        List<String> newNames = adds.collect { it[1] }.findAll { !ids.contains(fwAttrIds[it]) }.unique()
        if (!newNames) return
        List<String> newIds = (ids + newNames.collect { fwAttrIds[it] }).sort { Long.decode(it) }
        String block = r.substring(b + 2, blockEnd).replaceAll(/public static final int ${sn}_(\w+) = (\d+);/) { all, n, i ->
            "public static final int ${sn}_${n} = ${newIds.indexOf(ids[i as int])};" }
        String added = newNames.collect { "\n        public static final int ${sn}_android_${it} = ${newIds.indexOf(fwAttrIds[it])};" }.join('')
        String arr = newIds.collate(8).collect { '            ' + it.join(', ') }.join(',\n')
        r = r.substring(0, a) + head + '\n' + arr + '\n        };' + added + block + r.substring(blockEnd)
    }
    if (r != r0) rf.setText(r, 'UTF-8')
}
project.addCompileSourceRoot(genDir.path)

// ---- class paths ----
addToClasspath(mainJars, 'main')
new File(out, 'test-jars.txt').text = testJars*.absolutePath.join('\n') + '\n'
new File(out, 'classpath.txt').text = (mainJars + testJars)*.absolutePath.join('\n') + '\n'
log.info("android: ${sel.size()} artifacts (${rounds} rounds), ${mainJars.size()} main + ${testJars.size()} test jars, " +
         "${resDirs.size()} res dirs, ${packages.size()} library R packages, ${System.currentTimeMillis() - t0} ms")
