package com.pelvavex.save.video.status

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The committed R classes hold the ids the code runs with: each resource that the build holds
 * under a field's name must sit at that field's id.
 */
class ResourceIdsTest : AppTest() {

    @Test
    fun everyBuiltResourceSitsAtItsCommittedId() {
        var checked = 0
        for (r in listOf(R::class.java, com.obvania.eonadoffline.R::class.java, androidx.lifecycle.runtime.R::class.java)) {
            for (type in r.declaredClasses) {
                for (field in type.declaredFields) {
                    // Dotted resource names, such as styles, appear in R with underscores. The
                    // lookup falls back to the dotted form.
                    val id = app.resources.getIdentifier(field.name, type.simpleName, app.packageName)
                        .takeIf { it != 0 }
                        ?: app.resources.getIdentifier(field.name.replace('_', '.'), type.simpleName, app.packageName)
                    // An id of 0 means the build holds no resource by that name, so the field is
                    // skipped.
                    if (id == 0) continue
                    assertEquals("${type.simpleName}/${field.name}", field.getInt(null), id)
                    checked++
                }
            }
        }
        // The lower bound keeps a lookup that silently finds nothing from passing.
        assertTrue("only $checked resources checked", checked > 250)
    }
}
