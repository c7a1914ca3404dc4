package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

import androidx.activity.ComponentActivity
import app.common.model.EventMessage

/** Shows what a load state means to the user (ShowLoadFailureLambda: a toast when loading the ini failed). */
fun EventMessage.show(activity: ComponentActivity) = ShowLoadFailureLambda(this, activity).run()
