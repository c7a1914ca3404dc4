package io.zalvivel.calsalor.ui;

import androidx.compose.runtime.internal.ucc_2;

/**
 * Holds one ucc_2 per content, all created once when the class is first used.
 */
public abstract class ComposableLambdas {
    public static final ucc_2 composableLambda1;
    public static final ucc_2 composableLambda2;
    public static final ucc_2 composableLambda3;
    public static final ucc_2 composableLambda4;
    public static final ucc_2 composableLambda5;
    public static final ucc_2 composableLambda6;
    public static final ucc_2 composableLambda7;
    public static final ucc_2 composableLambda8;
    public static final ucc_2 composableLambda9;
    public static final ucc_2 composableLambda10;
    public static final ucc_2 composableLambda11;
    public static final ucc_2 composableLambda12;

    static {
        // Each content is paired with its own integer constant and the same false flag; the twelve
        // constants are all distinct, and no entry reads another, so the order has no effect.
        ContentLambda contentLambda = ContentLambda.defaultContent;
        composableLambda1 = new ucc_2(285509497, contentLambda, false);
        ContentLambda contentLambda2 = ContentLambda.alternateContent;
        composableLambda2 = new ucc_2(998707416, contentLambda2, false);
        ScreenRouteContent screenRouteContent = ScreenRouteContent.ROUTE_B_CONTENT;
        composableLambda3 = new ucc_2(-1478110026, screenRouteContent, false);
        ScreenRouteContent screenRouteContent2 = ScreenRouteContent.ROUTE_C_CONTENT;
        composableLambda4 = new ucc_2(870073532, screenRouteContent2, false);
        ScreenRouteContent screenRouteContent3 = ScreenRouteContent.ABOUT_CONTENT;
        composableLambda5 = new ucc_2(-170218307, screenRouteContent3, false);
        ScreenRouteContent screenRouteContent4 = ScreenRouteContent.ROUTE_D_CONTENT;
        composableLambda6 = new ucc_2(-1210510146, screenRouteContent4, false);
        ScreenRouteContent screenRouteContent5 = ScreenRouteContent.CODE_CONTENT;
        composableLambda7 = new ucc_2(1024222380, screenRouteContent5, false);
        ScreenRouteContent screenRouteContent6 = ScreenRouteContent.UPLOAD_CONTENT;
        composableLambda8 = new ucc_2(-1056361298, screenRouteContent6, false);
        ScreenRouteContent screenRouteContent7 = ScreenRouteContent.ROUTE_DEFAULT_CONTENT;
        composableLambda9 = new ucc_2(117730481, screenRouteContent7, false);
        ScreenRouteContent screenRouteContent8 = ScreenRouteContent.SIGHT_CONTENT;
        composableLambda10 = new ucc_2(-922561358, screenRouteContent8, false);
        ScreenRouteContent screenRouteContent9 = ScreenRouteContent.ROUTE_A_CONTENT;
        composableLambda11 = new ucc_2(-1962853197, screenRouteContent9, false);
        ScreenRouteContent screenRouteContent10 = ScreenRouteContent.SIGHT_ALT_CONTENT;
        composableLambda12 = new ucc_2(-119761718, screenRouteContent10, false);
    }

    // The route contents under the names the route table (RefreshLayoutAction branch 1) uses.
    public static final ucc_2 crashScreen = composableLambda3;
    public static final ucc_2 codeEditorScreen = composableLambda4;
    public static final ucc_2 aboutScreen = composableLambda5;
    public static final ucc_2 licenseScreen = composableLambda6;
    public static final ucc_2 codeInfoScreen = composableLambda7;
    public static final ucc_2 codeShareScreen = composableLambda8;
    public static final ucc_2 gyroscopeEditorScreen = composableLambda9;
    public static final ucc_2 screenSightScreen = composableLambda10;
    public static final ucc_2 advanceSavEditorScreen = composableLambda11;
    public static final ucc_2 screenShareSightScreen = composableLambda12;
}
