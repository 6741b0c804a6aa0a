// Stand-in names for the AdMob SDK's AdError and LoadAdError, as this code imports them.
package adcore

typealias AdError = p5.b_2
typealias LoadAdError = p5.l_2
