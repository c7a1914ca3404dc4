package util

import io.github.norlalix.io.data.IoModel

import java.util.HashMap
import java.util.Locale

object ShellRunner {
    val primarySession = ShellSession()
    val fallbackSession = ShellSession()

    init {
        // Builds a default NORMAL session in a local map that is not kept afterwards.
        val sessions = HashMap<String, ShellSession>()
        val model = IoModel.NORMAL
        synchronized(sessions) {
            if (!sessions.containsKey("shell-default")) {
                sessions["shell-default"] = ShellSession(model)
            }
            sessions["shell-default"]!!
        }
    }

    /** The primary (su) session under the name the settings screen uses. */
    val primary: ShellSession get() = primarySession

    /** The fallback session under the name the settings screen uses. */
    val secondary: ShellSession get() = fallbackSession

    /** Probes root: true when the primary shell, started with the current su command, answers. */
    fun checkRoot(): Boolean = checkSuccess()

    /** Drops both shells, so the next command starts new ones with the current su command. */
    fun reset() {
        primarySession.reset()
        fallbackSession.reset()
    }

    fun checkSuccess(): Boolean {
        val result = primarySession.exec(primarySession.command).lowercase(Locale.getDefault())
        // The output is lowercased first, so these checks ignore case. An exact "error" or "not
        // found", or any permission message, counts as failure.
        if (result == "error" || result.contains("permission denied") || result.contains("not allowed") || result == "not found") {
            if (primarySession.model == IoModel.SU) {
                primarySession.reset()
            }
            return false
        }
        if (result.contains("success")) {
            return true
        }
        // Output without "success" also fails, and an SU session is reset on both failure paths.
        if (primarySession.model == IoModel.SU) {
            primarySession.reset()
        }
        return false
    }

    fun execute(cmd: String): String {
        // The fallback runs the command only when the primary is not ready and the fallback is;
        // otherwise the primary is used, ready or not.
        val session = if (!primarySession.ready && fallbackSession.ready) {
            fallbackSession
        } else {
            primarySession
        }
        return session.exec(cmd)
    }
}
