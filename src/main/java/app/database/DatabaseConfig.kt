/*
 * Groups a nullable context and name with an I_2 callback for database setup.
 */
package app.database

import android.content.Context
import h0.I_2

class DatabaseConfig(
    val context: Context?,
    val name: String?,
    val callback: I_2
)
