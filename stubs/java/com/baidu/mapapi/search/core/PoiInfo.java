// Stand-in for the Baidu map SDK's PoiInfo, only the type of an unused field.
package com.baidu.mapapi.search.core;

public class PoiInfo {
}
