/*
 * Supplies the full HTML of a Sankashti calendar page as one Java string constant, which getValue
 * hands back unchanged for MainActivity to load into its WebView. The page carries both data and
 * rendering: an inline script holds a month-by-month table as a JavaScript array and, once the
 * document is ready, writes each month's row into a matching placeholder in the body. Relative
 * script and stylesheet paths for jQuery and jQuery Mobile resolve only against the asset-folder
 * base URL that MainActivity supplies, so loading the string without that base would leave $
 * undefined and the rows empty.
 */
package com.dd.yeardates.util;

/**
 * Editing the page means editing Java string literals in layers: a Java \" becomes a plain quote
 * in the HTML, while a Java \\\" becomes \" inside a JavaScript string and so a quote in the
 * generated markup; for example the Java text \\\"ui-block-a \\\" ends up as the attribute value
 * "ui-block-a " in each filled row. The class holds no state beyond the page string, so every
 * instance returns identical text, and the month names shown as list dividers are static HTML,
 * separate from the month fields in the data.
 */
public class SankashtiPage {
    /**
     * Scripts load in document order, jQuery before jQuery Mobile, because the mobile library
     * attaches itself to an already defined jQuery; the inline script follows both so $ exists
     * when it runs. The cities array has a single entry and currCity stays 0, since the city
     * selector in the body sits inside an HTML comment and nothing else assigns it. Each of the
     * twelve sankashti entries holds month, Day, Date and moonrise as strings in calendar order,
     * because updateCity pairs entry i with the element whose id is mon plus i, and its loop bound
     * of 12 needs at least twelve entries.
     */
    private String html =
            "<!DOCTYPE html>\n" +
            "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
            "    <head>\n" +
            "        <title>title</title>\n" +
            "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />\n" +
            "        <script src=\"lib/jquery-1.6.4.js\"></script>\n"+
            "        <script src=\"lib/jquery.mobile-1.1.0.js\"></script>\n"+
            "        <link href=\"src/css/jquery.mobile.structure-1.1.0.css\" rel=\"stylesheet\"/>\n"+
            "        <link href=\"src/css/jquery.mobile.theme-1.1.0.css\" rel=\"stylesheet\" />\n" +
            "<script> \n" +
            "        var cities = [{\"name\":\"hyderabad\",\"sankashti\":[{\"month\":\"January\",\"Day\":\"Wednesday\",\"Date\":\"27\",\"moonrise\":\"21:01\"},{\"month\":\"February\",\"Day\":\"Friday\",\"Date\":\"26\",\"moonrise\":\"21:18\"},{\"month\":\"March\",\"Day\":\"Sunday\",\"Date\":\"27\",\"moonrise\":\"21:37\"},{\"month\":\"April\",\"Day\":\"Monday\",\"Date\":\"25\",\"moonrise\":\"21:13\"},{\"month\":\"May\",\"Day\":\"Wednesday\",\"Date\":\"25\",\"moonrise\":\"21:40\"},{\"month\":\"June\",\"Day\":\"Thursday\",\"Date\":\"23\",\"moonrise\":\"21:15\"},{\"month\":\"July\",\"Day\":\"Saturday\",\"Date\":\"23\",\"moonrise\":\"21:32\"},{\"month\":\"August\",\"Day\":\"Sunday\",\"Date\":\"21\",\"moonrise\":\"21:00\"},{\"month\":\"September\",\"Day\":\"Monday\",\"Date\":\"19\",\"moonrise\":\"20:29\"},{\"month\":\"October\",\"Day\":\"Wednesday\",\"Date\":\"19\",\"moonrise\":\"20:58\"},{\"month\":\"November\",\"Day\":\"Thursday\",\"Date\":\"17\",\"moonrise\":\"20:39\"},{\"month\":\"December\",\"Day\":\"Saturday\",\"Date\":\"17\",\"moonrise\":\"21:20\"}]}];\n" +
            "var currCity=0;\n" +
            "function updateCity() {\n" +
            "    //$(\"#titlecity\").html(cities[0].name);\n" +
            "    var i;\n" +
            "    for( i=0; i<12;i++)\n" +
            "    {\n" +
            "       //$(\"#mon\"+i).html(\"<strong> Date: <br> Moonrise:</strong><p class=\\\"ui-li-aside\\\"><strong>\"+cities[currCity].sankashti[i].Date+\"<br> \"+cities[currCity].sankashti[i].moonrise+\"</strong></p>\");\n" +
            "       $(\"#mon\"+i).html(\"<div class= \\\"ui-grid-b \\\"> <div class= \\\"ui-block-a \\\">\"+cities[currCity].sankashti[i].Date+\"</div><div class= \\\"ui-block-b \\\">\"+cities[currCity].sankashti[i].Day+\" </div><div class= \\\"ui-block-c \\\">\"+ cities[currCity].sankashti[i].moonrise+\"</div></div>\");\n" +
            "       //$(\"#mon\"+i).html(\"<table data-role=\\\"table\\\" data-mode=\\\"columntoggle\\\" class=\\\"ui-responsive\\\" id=\\\"myTable\\\"> <thead> <tr> <th data-priority=\\\"1\\\">Date</th> <th data-priority=\\\"2\\\">Day</th> <th data-priority=\\\"3\\\">Moonrise</th> </tr></thead> <tbody> <tr> <td>\"+cities[currCity].sankashti[i].Date+\"</td><td>\"++\"</td><td>\"+cities[currCity].sankashti[i].moonrise+\"</td></tr></tbody></table>\");\n" +
            "    }\n" +
            "}\n" +
            "$(document).ready(updateCity);\n" +
            "        </script>\n" +
            "    </head>\n" +
            "    <body>\n" +
            "        <div data-role=\"page\" id=\"page1\">\n" +
            "            <div data-role=\"header\" data-position=\"fixed\" data-position=\"fixed\">\n" +
            "                <h1>Sankshti - 2016</h1>\n" +
            "            </div>\n" +
            "            <div data-role=\"content\">\n" +
            "               <!-- <select data-native-menu=\"false\" id=\"list_city\" data-mini=\"true\" data-inline=\"true\" onchange=\"updateCity()\">\n" +
            "                    <option value=\"Hyderabad\">Hyderabad</option>\n" +
            "                    <option value=\"Kolkata\">Kolkata</option>\n" +
            "                    <option value=\"Delhi\">Delhi</option>\n" +
            "                </select>\n" +
            "                <h3> Dates for City: <div id=\"titlecity\"></div></h3>\n" +
            "                -->\n" +
            "                <ul data-role=\"listview\" data-inset=\"true\">\n" +
            "                    <li data-role=\"list-divider\">January</li>\n" +
            "                    <li>\n" +
            "                         <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon0\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                    <li data-role=\"list-divider\">February</li>\n" +
            "                    <li>\n" +
            "                         <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon1\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                    <li data-role=\"list-divider\">March</li>\n" +
            "                    <li>\n" +
            "                         <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon2\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                    <li data-role=\"list-divider\">April</li>\n" +
            "                    <li>\n" +
            "                        <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon3\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                    <li data-role=\"list-divider\">May</li>\n" +
            "                    <li>\n" +
            "                        <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon4\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                    <li data-role=\"list-divider\">June</li>\n" +
            "                    <li>\n" +
            "                        <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon5\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                    <li data-role=\"list-divider\">July</li>\n" +
            "                    <li>\n" +
            "                        <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon6\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                    <li data-role=\"list-divider\">August</li>\n" +
            "                    <li>\n" +
            "                        <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon7\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                    <li data-role=\"list-divider\">September</li>\n" +
            "                    <li>\n" +
            "                        <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon8\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                    <li data-role=\"list-divider\">October</li>\n" +
            "                    <li>\n" +
            "                        <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon9\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                    <li data-role=\"list-divider\">November</li>\n" +
            "                    <li>\n" +
            "                        <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon10\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                    <li data-role=\"list-divider\">December</li>\n" +
            "                    <li>\n" +
            "                        <div class=\"ui-grid-b\"> <div class=\"ui-block-a\"> Date<br></div><div class=\"ui-block-b\"> Day<br></div><div class=\"ui-block-c\"> Moonrise<br></div></div>\n" +
            "                        <div id=\"mon11\">\n" +
            "                        </div>\n" +
            "                    </li>\n" +
            "                </ul>\n" +
            "            </div>\n" +
            "        </div>\n" +
            "    </body>\n" +
            "</html>";

    /**
     * Returns the same string on every call; MainActivity passes it to loadDataWithBaseURL as
     * UTF-8 text/html. When the page runs, $(document).ready delays updateCity until the body is
     * parsed, so the mon0 to mon11 divs exist, and the loop then fills them in order. Trace for i
     * = 3: the selector becomes #mon3 under the April divider and receives a ui-grid-b row whose
     * blocks a, b and c hold the fourth entry's Date, Day and moonrise, lining up with the Date,
     * Day and Moonrise header row above it.
     */
    public String getValue(){
        return html;
    }
}
