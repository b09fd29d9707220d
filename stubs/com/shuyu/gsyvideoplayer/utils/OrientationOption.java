/*
 * Stand-in for GSYVideoPlayer's OrientationOption (com.shuyu.gsyvideoplayer), which no registry
 * here serves: the app only names the type (its pages pass none).
 */
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
