package io.zalvivel.calsalor.utils.io.pubg

/**
 * The PUBG file helper the optimize screens build as `PubgFileHelper(activity, gameType)`: the same
 * (context, game) permission requester as IoPermissionRequester, whose `request` runs file work on the game's
 * files once access is granted.
 */
typealias PubgFileHelper = IoPermissionRequester
