/*
 * Plain data holder for one TV channel as returned by the tab request, with a nested station
 * schedule made of individual programme entries. There is no logic here beyond getters and
 * setters; fields keep their underscore names and Java defaults (0, null, false) until set.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import java.util.LinkedList;
import java.util.List;

public class TvProgram {

    /**
     * LiveContentFragment reads only id, name and type: name becomes the tab text, and id and type
     * are passed to the room fragment when the tab is selected.
     */
    private int id;
    private String name;
    private String logo;
    private int station_code;
    private String share_url;
    private int comment_id;
    private int program_data_id;
    private String station_playing;
    /**
     * Carried through as a string and forwarded unchanged; nothing here checks its value.
     */
    private String type;
    private ProgramBean program;
    /**
     * A list of strings, unlike the single epg address the fragment takes from play events. Each
     * getter returns the stored list object itself.
     */
    private List<String> epg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getStation_code() {
        return station_code;
    }

    public void setStation_code(int station_code) {
        this.station_code = station_code;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public int getProgram_data_id() {
        return program_data_id;
    }

    public void setProgram_data_id(int program_data_id) {
        this.program_data_id = program_data_id;
    }

    public String getStation_playing() {
        return station_playing;
    }

    public void setStation_playing(String station_playing) {
        this.station_playing = station_playing;
    }

    public ProgramBean getProgram() {
        return program;
    }

    public void setProgram(ProgramBean program) {
        this.program = program;
    }

    public List<String> getEpg() {
        return epg;
    }

    public void setEpg(List<String> epg) {
        this.epg = epg;
    }

    /**
     * The station-level schedule attached to a channel: its identifiers, name, date, icon and an
     * ordered list of programme entries.
     */
    public static class ProgramBean {

        private int station_id;
        private int station_type;
        private String station_name;
        private String station_date;
        private String station_icon;
        /**
         * Declared as a LinkedList rather than a List, so a setter call must supply that concrete
         * type.
         */
        private LinkedList<ListBean> list;

        public int getStation_id() {
            return station_id;
        }

        public void setStation_id(int station_id) {
            this.station_id = station_id;
        }

        public int getStation_type() {
            return station_type;
        }

        public void setStation_type(int station_type) {
            this.station_type = station_type;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getStation_date() {
            return station_date;
        }

        public void setStation_date(String station_date) {
            this.station_date = station_date;
        }

        public String getStation_icon() {
            return station_icon;
        }

        public void setStation_icon(String station_icon) {
            this.station_icon = station_icon;
        }

        public LinkedList<ListBean> getList() {
            return list;
        }

        public void setList(LinkedList<ListBean> list) {
            this.list = list;
        }

        /**
         * One programme entry in a station schedule, with its title, start time, duration and
         * several integer status and order flags kept exactly as received.
         */
        public static class ListBean {
            private String bodyType;
            /**
             * Starts false and changes only through setSelect; it works as a per-entry selection
             * flag alongside the received fields.
             */
            private boolean isSelect = false;
            private int program_id;
            private String program_title;
            /**
             * play_time is a long while duration is an int, so adding the two yields a long, and a
             * large start time cannot overflow int arithmetic.
             */
            private long play_time;

            public String getBodyType() {
                return bodyType;
            }

            public void setBodyType(String bodyType) {
                this.bodyType = bodyType;
            }

            /**
             * These fields are declared below the bodyType accessors, but that placement does not
             * affect their defaults or how they are read.
             */
            private int duration;
            /**
             * Status, replay, order and user order flags are plain ints with no range checks;
             * unset values read as 0.
             */
            private int program_status;
            private int program_replay;
            private int program_order;
            private int user_is_order;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getProgram_id() {
                return program_id;
            }

            public void setProgram_id(int program_id) {
                this.program_id = program_id;
            }

            public String getProgram_title() {
                return program_title;
            }

            public void setProgram_title(String program_title) {
                this.program_title = program_title;
            }

            public long getPlay_time() {
                return play_time;
            }

            public void setPlay_time(long play_time) {
                this.play_time = play_time;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getProgram_status() {
                return program_status;
            }

            public void setProgram_status(int program_status) {
                this.program_status = program_status;
            }

            public int getProgram_replay() {
                return program_replay;
            }

            public void setProgram_replay(int program_replay) {
                this.program_replay = program_replay;
            }

            public int getProgram_order() {
                return program_order;
            }

            public void setProgram_order(int program_order) {
                this.program_order = program_order;
            }

            public int getUser_is_order() {
                return user_is_order;
            }

            public void setUser_is_order(int user_is_order) {
                this.user_is_order = user_is_order;
            }
        }
    }
}
