// Stand-in for androidx.appcompat (see README).
package androidx.appcompat.app

open class AppCompatActivity : android.app.Activity()
