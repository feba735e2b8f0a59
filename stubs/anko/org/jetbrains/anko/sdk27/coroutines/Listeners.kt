// Stand-in for Anko's org.jetbrains.anko.sdk27.coroutines.onCheckedChange (the handler runs on the thread that checks, the main thread).
package org.jetbrains.anko.sdk27.coroutines

import android.widget.CompoundButton

fun CompoundButton.onCheckedChange(handler: (buttonView: CompoundButton?, isChecked: Boolean) -> Unit) {
    setOnCheckedChangeListener { buttonView, isChecked -> handler(buttonView, isChecked) }
}
